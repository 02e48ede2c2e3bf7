/* Stand-in for the shape a ProgressIndicator draws: its progress (0 to 1), rotation and alpha. */
package unnamed;

public class IndicatorShape {
    public float progress;
    public int rotation;
    public int alpha = 255;

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /** The arrow shape, placed by its owner at the given offsets. */
    public static class Arrow extends IndicatorShape {
        public final Object owner;
        public final int x;
        public final int y;

        public Arrow(Object owner, int x, int y) {
            this.owner = owner;
            this.x = x;
            this.y = y;
        }
    }
}
