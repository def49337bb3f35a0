// Stand-in for the bundled ad SDK's lazy value: resolved only when a() is called.
package b6;

public interface ls1<T> extends ys1<T> {
}
