// Stand-in for a bundled ad SDK class.
package b6;

public class r11 extends Built {
    public r11(Object a, Object b, Object c) {
        super(a, b, c);
    }
}
