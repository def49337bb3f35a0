// Stand-in for a bundled ad SDK class.
package b6;

public class m61 extends Provider<b50> {
    public m61(b50 value) {
        super(value);
    }
}
