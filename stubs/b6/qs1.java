// Stand-in for the bundled ad SDK's factory interface.
package b6;

public interface qs1<T> extends ys1<T> {
}
