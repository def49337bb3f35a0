/*
 * Exposes keys mapped to value collections, plus two further operations.
 */
package b6;

import java.util.Collection;
import java.util.Map;

public interface le1<K, V> {
    Map<K, Collection<V>> N();

    void c();

    int g();
}
