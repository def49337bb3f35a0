// Stand-in for a bundled ad SDK class.
package b6;

public class ke0 extends Built {
    public ke0(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j) {
        super(a, b, c, d, e, f, g, h, i, j);
    }
}
