// Stand-in for a bundled ad SDK class.
package b6;

public class d01 extends Built {
    public d01(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
