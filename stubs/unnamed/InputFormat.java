/* Stand-in for the media player's evaluation of a decoder's new input format, as decoder events pass it. */
package unnamed;

public class InputFormat {
}
