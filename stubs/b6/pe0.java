// Stand-in for a bundled ad SDK class.
package b6;

public class pe0 extends ModuleProvider {
    public pe0(AdModule module) {
        super(module);
    }
}
