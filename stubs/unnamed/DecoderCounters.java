/*
 * Stand-in for the media player's decoder counters. update() is synchronized so that counts
 * written on the playback thread are seen by the thread that reads them next.
 */
package unnamed;

public class DecoderCounters {
    public synchronized void update() {
    }
}
