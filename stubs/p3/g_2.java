// Stand-in for the media player library's renderers factory, a plain holder.
package p3;

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }
}
