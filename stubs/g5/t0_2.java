// Stand-in for a bundled ad SDK class.
package g5;

public class t0_2 {
}
