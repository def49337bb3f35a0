// Stand-in base for the bundled ad SDK's providers that read a field of their module.
package b6;

public class ModuleProvider implements ys1 {
    public final AdModule a;

    public ModuleProvider(AdModule module) {
        this.a = module;
    }

    @Override
    public Object a() {
        return a;
    }
}
