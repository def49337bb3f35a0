// Stand-in for a bundled ad SDK class.
package b6;

public class b31 extends Provider<String> {
    public b31(String value) {
        super(value);
    }

    public String b() {
        return a;
    }
}
