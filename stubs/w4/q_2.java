// Stand-in for the media player library's device facts.
package w4;

import android.os.Build;

public class q_2 {
    public static final int a = Build.VERSION.SDK_INT;
}
