// Stand-in for the bundled ad SDK's lazy wrapper.
package b6;

public class ps1 {
    public static <T> ls1<T> c(ys1<T> provider) {
        return provider::a;
    }
}
