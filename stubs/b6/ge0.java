// Stand-in for a bundled ad SDK class.
package b6;

import android.view.ViewGroup;

public class ge0 extends Provider<ViewGroup> {
    public ge0(ViewGroup value) {
        super(value);
    }

    public ViewGroup b() {
        return a;
    }
}
