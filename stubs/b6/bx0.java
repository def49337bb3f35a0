// Stand-in for a bundled ad SDK class.
package b6;

public class bx0 extends Built {
    public bx0(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
