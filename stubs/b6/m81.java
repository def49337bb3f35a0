// Stand-in for a bundled ad SDK class.
package b6;

public class m81 extends Provider<l81> {
    public m81(l81 value) {
        super(value);
    }
}
