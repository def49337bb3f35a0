// Stand-in for the bundled ad SDK's flags.
package b6;

public class cp {
    public static wo<Boolean> R2 = new wo<>(Boolean.FALSE);
}
