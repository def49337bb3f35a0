// Stand-in for a bundled ad SDK class.
package b6;

public class rh0 extends Built {
    public rh0(Object a) {
        super(a);
    }
}
