// Stand-in for a bundled ad SDK class.
package b6;

public class se0 extends Provider<le0> {
    public se0(le0 value) {
        super(value);
    }
}
