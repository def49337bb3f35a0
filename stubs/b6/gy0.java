// Stand-in for a bundled ad SDK class.
package b6;

public class gy0 extends Provider<fy0> {
    public gy0(fy0 value) {
        super(value);
    }
}
