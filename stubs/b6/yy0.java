// Stand-in for a bundled ad SDK class.
package b6;

public class yy0 extends Provider<wy0> {
    public yy0(wy0 value) {
        super(value);
    }
}
