// Stand-in for a bundled ad SDK class.
package b6;

public class i11 extends Built {
    public i11(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
