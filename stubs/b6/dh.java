// Stand-in for the bundled ad SDK's logger, which is off until enabled.
package b6;

public class dh extends Built {
    public boolean c;
    public ro1 b;

    public dh(i4.a_2 client) {
        super(client);
    }
}
