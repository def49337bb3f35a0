// Stand-in for the media player library's renderers factory, a plain holder.
package p3;

public class e_2 {
}
