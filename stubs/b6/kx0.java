// Stand-in for a bundled ad SDK class.
package b6;

public class kx0 extends Provider<jx0> {
    public kx0(jx0 value) {
        super(value);
    }
}
