// Stand-in for the media player library's bandwidth meter, a plain holder.
package v4;

public class k_2 implements d_2, x_2 {
}
