// Stand-in for the bundled ad SDK's shared value holder.
package b6;

public class s50 {
    public static hg1 a;
}
