/*
 * Stand-in for the progress indicator base that ProgressArrowDrawable extends: it follows its
 * source's level in steps up to max, and is running between start and stop (state 1; 2 is done).
 */
package unnamed;

public class ProgressIndicator {
    public final ProgressSource source;
    public final int size;
    public IndicatorShape indicator;
    public int step = 1;
    public int max = 100;
    public int state;

    public ProgressIndicator(ProgressSource source, int size) {
        this.source = source;
        this.size = size;
    }

    public void onProgress(int level) {
    }

    public void start() {
        state = 1;
    }

    public void stop() {
        state = 0;
    }
}
