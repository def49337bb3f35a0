// Stand-in for the bundled ad SDK's log builder.
package b6;

public class ro1 {
    public boolean g;
    public ki f;

    public void g() {
    }
}
