// Stand-in for the bundled ad SDK's global component holder.
package e5;

import b6.x40;

public class p_2 {
    public static final p_2 B = new p_2();
    public g5.a1_2 c;
    public x40 g;
}
