/* Stand-in for the animated-image library's frame buffer that FrameRenderer draws from. */
package unnamed;

public class FrameBuffer {
}
