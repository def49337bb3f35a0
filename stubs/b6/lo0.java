// Stand-in for a bundled ad SDK class.
package b6;

public class lo0 extends Provider<ko0> {
    public lo0(ko0 value) {
        super(value);
    }
}
