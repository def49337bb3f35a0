// Stand-in for a bundled ad SDK class.
package b6;

public class qk0 extends Provider<ok0> {
    public qk0(ok0 value) {
        super(value);
    }
}
