// Stand-in for the bundled ad SDK's crash reporter; reports go nowhere.
package b6;

public class g10 {
    public static g10 d(Object context, Object settings) {
        return new g10();
    }

    public void a(Throwable error, String where) {
    }
}
