// Stand-in for a bundled ad SDK class.
package g5;

public class a1_2 {
}
