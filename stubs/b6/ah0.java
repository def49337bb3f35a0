// Stand-in for a bundled ad SDK class.
package b6;

public class ah0 extends Provider<x51> {
    public ah0(x51 value) {
        super(value);
    }

    public x51 b() {
        return a;
    }
}
