// Stand-in for a bundled ad SDK class.
package b6;

public class oy0 extends Provider<lx0> {
    public oy0(lx0 value) {
        super(value);
    }
}
