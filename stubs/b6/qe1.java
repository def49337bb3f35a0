// Stand-in for the bundled ad SDK's comparator base.
package b6;

import java.util.Comparator;

public abstract class qe1<T> implements Comparator<T> {
}
