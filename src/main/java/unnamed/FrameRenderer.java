/*
 * Contract for something that can be started, seeked, paused, disposed, queried for position and
 * readiness, and drawn onto a Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public interface FrameRenderer {
  String getName();

  long getDuration();

  void start();

  void seek(long start, long end);

  void dispose();

  void setPlaying(boolean isPlaying);

  long getPosition();

  boolean isReady();

  void draw(Canvas canvas, FrameBuffer frameBuffer, int dX, int dY, long width, long height, float resizeFactor);
}
