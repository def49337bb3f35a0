// Stand-in for the bundled ad SDK's settings, with the label l.
package b6;

public class w10 {
    public String l;
}
