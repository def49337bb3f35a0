// Stand-in for a bundled ad SDK class.
package b6;

public class bh0 extends Provider<wg0> {
    public bh0(wg0 value) {
        super(value);
    }

    public wg0 b() {
        return a;
    }
}
