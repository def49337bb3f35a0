// Stand-in for a bundled ad SDK class.
package b6;

public class qe0 extends ModuleProvider {
    public qe0(AdModule module) {
        super(module);
    }
}
