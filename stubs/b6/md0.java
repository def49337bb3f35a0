// Stand-in for a bundled ad SDK class.
package b6;

public class md0 extends Built {
    public md0(Object a, Object b, Object c) {
        super(a, b, c);
    }
}
