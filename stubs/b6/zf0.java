// Stand-in for a bundled ad SDK class.
package b6;

public class zf0 extends Provider<p51> {
    public zf0(p51 value) {
        super(value);
    }

    public p51 b() {
        return a;
    }
}
