/*
 * Wraps a non-null comparator and forwards comparing, equality, hashing and text to it, so two
 * wrappers are equal exactly when their comparators are equal.
 */
package b6;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Objects;

public final class ld1<T> extends qe1<T> implements Serializable {
    public final Comparator<T> e;

    public ld1(Comparator<T> comparator) {
        // A null comparator is rejected here rather than at the first compare.
        Objects.requireNonNull(comparator);
        this.e = comparator;
    }

    @Override
    public final int compare(T left, T right) {
        return this.e.compare(left, right);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ld1) {
            return this.e.equals(((ld1) obj).e);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.e.hashCode();
    }

    @Override
    public final String toString() {
        return this.e.toString();
    }
}
