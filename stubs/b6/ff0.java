// Stand-in for a bundled ad SDK class.
package b6;

public class ff0 extends ModuleProvider {
    public ff0(AdModule module) {
        super(module);
    }
}
