/*
 * Drives an arrow-shaped indicator from progress levels reported by a ProgressSource. In mode 1
 * each level is scaled by step and shown as both fill and rotation. Reaching max sets state to 2
 * and shows the arrow full and unrotated. start and stop reset the alpha and rotation, with fill
 * empty at start and full at stop.
 */
package unnamed;

public class ProgressArrowDrawable extends ProgressIndicator {
  public ProgressArrowDrawable(ProgressSource spec, int defaultSize) {
    super(spec, defaultSize);
    indicator = new IndicatorShape.Arrow(null, 0, 0);
  }

  @Override
  public void onProgress(int level) {
    if (source != null && source.getMode() == 1) {
      applyProgress(level * step);
    }
  }

  public final void applyProgress(int progress) {
    if (indicator != null) {
      if (progress < max) {
        // Example: with max 100 and progress 25 the ratio is 0.25, giving a quarter fill and a
        // 90-degree rotation.
        float alphaRatio = (float) progress / max;
        indicator.setProgress(alphaRatio);
        indicator.setRotation((int) (360 * alphaRatio));
      } else {
        state = 2;
        indicator.setProgress(1);
        indicator.setRotation(0);
      }
    }
  }

  @Override
  public void start() {
    super.start();
    indicator.setAlpha(255);
    indicator.setRotation(0);
    indicator.setProgress(0);
  }

  @Override
  public void stop() {
    super.stop();
    if (indicator != null) {
      indicator.setRotation(0);
      indicator.setAlpha(255);
      indicator.setProgress(1);
    }
  }
}
