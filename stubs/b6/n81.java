// Stand-in for a bundled ad SDK class.
package b6;

public class n81 extends Built {
    public n81() {
        super();
    }
}
