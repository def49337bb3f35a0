// Stand-in for a bundled ad SDK class.
package b6;

public class d31 extends ModuleProvider {
    public d31(AdModule module) {
        super(module);
    }
}
