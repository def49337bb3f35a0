// Stand-in for a bundled ad SDK class.
package b6;

public class yx0 extends Built {
    public yx0(Object a, Object b, Object c) {
        super(a, b, c);
    }
}
