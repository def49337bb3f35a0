// Stand-in for a bundled ad SDK class.
package b6;

public class ye0 extends ModuleProvider {
    public ye0(AdModule module) {
        super(module);
    }
}
