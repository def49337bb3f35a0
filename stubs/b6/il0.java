// Stand-in for a bundled ad SDK class.
package b6;

public class il0<A, B> extends Built {
    public il0(A first, B second) {
        super(first, second);
    }
}
