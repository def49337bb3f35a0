// Stand-in for the bundled ad SDK's flag reader: a flag reads as its default.
package b6;

public class kl {
    public static final kl d = new kl();
    public final FlagReader c = new FlagReader();

    public static class FlagReader {
        public <T> T a(wo<T> flag) {
            return flag.a;
        }
    }
}
