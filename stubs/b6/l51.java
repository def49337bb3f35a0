// Stand-in for a bundled ad SDK class.
package b6;

public class l51 {
}
