// Stand-in for a bundled ad SDK class.
package b6;

public class nn0 extends Provider<jq0> {
    public nn0(jq0 value) {
        super(value);
    }

    public jq0 b() {
        return a;
    }
}
