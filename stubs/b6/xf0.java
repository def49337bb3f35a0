// Stand-in for a bundled ad SDK class.
package b6;

public class xf0 extends Provider<m51> {
    public xf0(m51 value) {
        super(value);
    }

    public m51 b() {
        return a;
    }
}
