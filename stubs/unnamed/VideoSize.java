/* Stand-in for the media player's video size that decoder events pass on. */
package unnamed;

public class VideoSize {
}
