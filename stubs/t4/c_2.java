// Stand-in for the media player library's track selector, a plain holder.
package t4;

public class c_2 {
    public c_2(v4.d_2 bandwidthMeter) {
    }
}
