// Stand-in for a bundled ad SDK class.
package i4;

import android.content.Context;

public class a_2 extends b6.Built {
    public a_2(Context context) {
        super(context);
    }
}
