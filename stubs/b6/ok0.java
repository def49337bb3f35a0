// Stand-in for the bundled ad SDK's component, which caches yx0 in q.
package b6;

public class ok0 {
    public yx0 q;
}
