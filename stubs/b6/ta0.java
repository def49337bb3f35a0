// Stand-in for a bundled ad SDK class.
package b6;

public class ta0 extends Provider<m50> {
    public ta0(m50 value) {
        super(value);
    }

    public m50 b() {
        return a;
    }
}
