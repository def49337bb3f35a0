// Stand-in base for the bundled ad SDK's providers: each returns the value it was handed.
package b6;

public class Provider<T> implements ys1<T> {
    public final T a;

    public Provider(T value) {
        this.a = value;
    }

    @Override
    public T a() {
        return a;
    }
}
