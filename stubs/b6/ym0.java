// Stand-in for a bundled ad SDK class.
package b6;

public class ym0 extends Provider<wm0> {
    public ym0(wm0 value) {
        super(value);
    }
}
