// Stand-in for the bundled ad SDK's provider interface.
package b6;

public interface ys1<T> {
    T a();
}
