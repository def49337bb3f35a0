// Stand-in for a bundled ad SDK class.
package b6;

public class kg0 extends Provider<hl> {
    public kg0(hl value) {
        super(value);
    }
}
