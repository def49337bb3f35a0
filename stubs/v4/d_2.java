// Stand-in for the media player library's bandwidth meter type.
package v4;

public interface d_2 {
}
