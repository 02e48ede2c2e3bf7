/*
 * Converts between microseconds and milliseconds, passing one marker value through unchanged, and
 * picks a buffer size by SDK level.
 */
package unnamed;

import java.util.UUID;

public final class TimeUtil {

  public static final int defaultBufferSize = PlatformInfo.SDK_INT < 23 ? 1020 : 6396;
  public static final UUID ZERO_UUID = new UUID(0L, 0L);

  static {
    new UUID(1186680826959645954L, -5988876978535335093L);
    new UUID(-1301668207276963122L, -6645017420763422227L);
    new UUID(-7348484286925749626L, -6083546864340672619L);
  }

  public static long usToMs(long timeUs) {
    // Division truncates toward zero, so 1500 microseconds become 1 millisecond.
    return timeUs == -9223372036854775807L ? -9223372036854775807L : timeUs / 1000L;
  }

  public static long msToUs(long timeMs) {
    return timeMs == -9223372036854775807L ? -9223372036854775807L : timeMs * 1000L;
  }
}
