// Stand-in for the bundled ad SDK's flag, which holds its default value.
package b6;

public class wo<T> {
    public final T a;

    public wo(T value) {
        this.a = value;
    }
}
