// Stand-in for a bundled ad SDK class.
package b6;

public class oo0 extends Built {
    public oo0(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
