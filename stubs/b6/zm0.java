// Stand-in for a bundled ad SDK class.
package b6;

public class zm0 extends Provider<do0> {
    public zm0(do0 value) {
        super(value);
    }

    public do0 b() {
        return a;
    }
}
