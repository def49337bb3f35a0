// Stand-in for a bundled ad SDK class.
package b6;

public class tw0 extends Built {
    public tw0(Object a, Object b, Object c, Object d) {
        super(a, b, c, d);
    }
}
