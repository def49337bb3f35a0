// Stand-in for a bundled ad SDK class.
package b6;

public class zx0 extends Provider<n41> {
    public zx0(n41 value) {
        super(value);
    }
}
