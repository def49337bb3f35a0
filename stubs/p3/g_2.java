// Stand-in for the media player library's DRM session manager, a plain holder.
package p3;

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }
}
