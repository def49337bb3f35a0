// Stand-in for a bundled ad SDK class.
package b6;

public class ax0 extends Provider<zw0> {
    public ax0(zw0 value) {
        super(value);
    }
}
