// Stand-in for a bundled ad SDK class.
package b6;

public class gf0 extends ModuleProvider {
    public gf0(AdModule module) {
        super(module);
    }
}
