// Stand-in for a bundled ad SDK class.
package b6;

public class go0 extends Provider<wn0> {
    public go0(wn0 value) {
        super(value);
    }

    public wn0 b() {
        return a;
    }
}
