// Stand-in for a bundled ad SDK class.
package w5;

public class b_2 {
}
