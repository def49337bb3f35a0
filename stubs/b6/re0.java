// Stand-in for a bundled ad SDK class.
package b6;

public class re0 extends ModuleProvider {
    public re0(AdModule module) {
        super(module);
    }
}
