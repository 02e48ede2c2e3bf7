/*
 * Measures the usual gap between frame timestamps in nanoseconds and flags irregular frames. The
 * gap between the first two frames is the reference. Each later gap within 1 ms of it joins the
 * running average; a gap outside that range flags its slot in a 15-entry ring. reset clears counts
 * and flags but keeps the timestamps and the reference.
 */
package unnamed;

import java.util.Arrays;

public final class FrameRateCounter {
  public long frameCount;
  public long firstTimestamp;
  public long lastTimestamp;
  public long intervalCount;
  public long totalInterval;
  public long jitterBase;

  public int jitterCount;
  public final boolean[] jitterFlags = new boolean[15];

  public void reset() {
    frameCount = 0;
    intervalCount = 0;
    totalInterval = 0;

    jitterCount = 0;
    Arrays.fill(jitterFlags, false);
  }

  /**
   * True once more than 15 frames have been added and no slot in the ring is flagged.
   */
  public boolean isJittering() {
    return frameCount > 15 && jitterCount == 0;
  }

  public boolean isLastFrameJittery() {
    if (frameCount == 0) {
      return false;
    } else {
      // addFrame wrote slot frameCount % 15 before incrementing, so the last frame's slot is
      // (frameCount - 1) % 15.
      return jitterFlags[(int) ((frameCount - 1) % 15)];
    }
  }

  public long getTotalInterval() {
    return totalInterval;
  }

  public long getAverageInterval() {
    if (intervalCount == 0) {
      return 0;
    } else {
      return totalInterval / intervalCount;
    }
  }

  public void addFrame(long timestampNanoseconds) {
    if (frameCount == 0) {
      firstTimestamp = timestampNanoseconds;
    } else if (frameCount == 1) {
      jitterBase = timestampNanoseconds - firstTimestamp;
      totalInterval = jitterBase;
      intervalCount = 1;
    } else {
      long interval = timestampNanoseconds - lastTimestamp;
      int idx = (int) (frameCount % 15);

      // Example: with a 16,666,667 ns reference, a 17,000,000 ns gap is off by 333,333 ns, within
      // 1,000,000, so it counts toward the average and clears this slot's flag.
      if (Math.abs(interval - jitterBase) <= 1000000L) {
        totalInterval += interval;
        intervalCount += 1;
        if (jitterFlags[idx]) {
          jitterFlags[idx] = false;
          --jitterCount;
        }
      } else if (!jitterFlags[idx]) {
        jitterFlags[idx] = true;
        ++jitterCount;
      }
    }

    frameCount += 1L;
    lastTimestamp = timestampNanoseconds;
  }
}
