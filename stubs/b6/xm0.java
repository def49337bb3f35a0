// Stand-in for a bundled ad SDK class.
package b6;

public class xm0 extends ModuleProvider {
    public xm0(AdModule module) {
        super(module);
    }
}
