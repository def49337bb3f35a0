// Stand-in for a bundled ad SDK class.
package b6;

public class id0 extends Built {
    public id0(Object a, Object b) {
        super(a, b);
    }
}
