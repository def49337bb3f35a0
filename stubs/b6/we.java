// Stand-in for a bundled ad SDK class.
package b6;

public class we extends Built {
    public we(Object a, Object b, Object c, Object d, Object e) {
        super(a, b, c, d, e);
    }
}
