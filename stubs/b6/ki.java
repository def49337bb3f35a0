// Stand-in for the bundled ad SDK's log event builder.
package b6;

public class ki {
    public String label;

    public static void B(ki builder, String label) {
        builder.label = label;
    }
}
