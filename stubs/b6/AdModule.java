// Stand-in for the bundled ad SDK's modules, whose fields its providers read.
package b6;

public class AdModule {
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i_3;
}
