// Stand-in for a bundled ad SDK class.
package b6;

public class cz0 extends Provider<kf0> {
    public cz0(kf0 value) {
        super(value);
    }
}
