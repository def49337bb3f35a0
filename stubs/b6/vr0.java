// Stand-in for a bundled ad SDK class.
package b6;

public class vr0 extends Built {
    public vr0(Object a, Object b) {
        super(a, b);
    }
}
