/*
 * Stand-in for the media player's input that the EBML reader reads from: a position, reads and
 * skips that may stop at the end of the input, and peeks that are reset to the read position.
 */
package unnamed;

import java.io.IOException;

public interface MediaInput {
    long getPosition();

    void resetPeekPosition();

    /** Returns false when allowEndOfInput is set and the input ends before the first byte. */
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException;

    boolean skipFully(int length, boolean allowEndOfInput) throws IOException, InterruptedException;

    boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException;
}
