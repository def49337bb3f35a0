// Stand-in for a bundled ad SDK class.
package b6;

public class xy0 extends ModuleProvider {
    public xy0(AdModule module) {
        super(module);
    }
}
