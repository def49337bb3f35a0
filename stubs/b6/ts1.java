// Stand-in for the bundled ad SDK's map provider.
package b6;

import java.util.Map;

public interface ts1 {
    Map a();
}
