// Stand-in for a bundled ad SDK class.
package b6;

import android.content.Context;

public class l61 extends Provider<Context> {
    public l61(Context value) {
        super(value);
    }

    public Context b() {
        return a;
    }
}
