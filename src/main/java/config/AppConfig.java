package config;

/**
 * Settings of the live call, read by the signaling client.
 */
public class AppConfig {
    // A loopback call echoes this client's own offer and candidates back to it.
    public static boolean loopback = true;
    // A direct call joins a room on the signaling server at wssUrl instead.
    public static boolean directCall = false;
    /**
     * Not final: the tests and the launcher overwrite these fields before a call starts.
     */
    public static String wssUrl = "wss://signaling.example.org/ws";
    public static String iceUrl = "turn:turn.example.org:3478";
    public static String iceUsername = "user";
    public static String icePassword = "password";
}
