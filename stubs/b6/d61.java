// Stand-in for a bundled ad SDK class.
package b6;

public class d61 extends Built {
    public d61(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
