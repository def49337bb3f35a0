// Stand-in for the bundled ad SDK's reporter settings.
package b6;

public class x40 {
    public Object e;
    public Object f;
}
