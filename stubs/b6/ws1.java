// Stand-in for the bundled ad SDK's set provider.
package b6;

import java.util.Set;

public interface ws1 {
    Set a();
}
