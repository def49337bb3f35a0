// Stand-in for a bundled ad SDK class.
package b6;

public class mn0 extends Provider<ys1<hn0>> {
    public mn0(ys1<hn0> value) {
        super(value);
    }
}
