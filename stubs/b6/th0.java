// Stand-in for a bundled ad SDK class.
package b6;

public class th0 extends Provider<ws1> {
    public th0(ws1 value) {
        super(value);
    }
}
