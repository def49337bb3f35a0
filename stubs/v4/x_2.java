// Stand-in for the media player library's transfer listener type.
package v4;

public interface x_2 {
}
