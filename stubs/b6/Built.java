// Stand-in base for the bundled ad SDK's built classes: each keeps what it is built with, in order.
package b6;

public class Built {
    public final Object[] args;

    public Built(Object... args) {
        this.args = args;
    }
}
