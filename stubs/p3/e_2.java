// Stand-in for the media player library's load control, a plain holder.
package p3;

public class e_2 {
}
