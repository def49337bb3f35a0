// Stand-in for a bundled ad SDK class.
package b6;

public class zw0 extends Built {
    public zw0(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
