// Stand-in for a bundled ad SDK class.
package b6;

import android.content.Context;

public class pa0 extends Provider<Context> {
    public pa0(Context value) {
        super(value);
    }

    public Context b() {
        return a;
    }
}
