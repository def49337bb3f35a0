// Stand-in for the media player library's media source: the URI and how to fetch it.
package g4;

import android.net.Uri;
import android.os.Handler;

import v4.m_2;

public class d_2 {
    public final Uri uri;
    public final m_2 dataSourceFactory;

    public d_2(Uri uri, m_2 dataSourceFactory, t3.c_2 extractorsFactory, Handler eventHandler, Object eventListener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
