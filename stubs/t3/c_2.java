// Stand-in for the media player library's extractors factory, a plain holder.
package t3;

public class c_2 {
}
