// Stand-in for the media player library's data source factory: where and as whom media is fetched.
package v4;

import android.content.Context;

public class m_2 {
    public final Context context;
    public final String userAgent;

    public m_2(Context context, String userAgent, x_2 transferListener) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
