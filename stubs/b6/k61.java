// Stand-in for a bundled ad SDK class.
package b6;

public class k61 extends Provider<g5.t0_2> {
    public k61(g5.t0_2 value) {
        super(value);
    }
}
