/*
 * Stand-in for the media player's EBML variable-length integer reader. The count of leading zero
 * bits in the first byte, plus one, is the length in bytes (1 to 8); the rest is a big-endian
 * value, with the first set bit (the length mark) kept for element IDs and removed for sizes.
 */
package unnamed;

import java.io.IOException;

public final class VarintDecoder {
    private final byte[] bytes = new byte[8];
    /** The length read from a first byte whose remaining bytes are still to be read, or 0. */
    private int pendingLength;

    public void reset() {
        pendingLength = 0;
    }

    /** Returns -1 at the end of the input (when allowed) and -2 for a length that is not valid. */
    public long readVarint(MediaInput input, boolean allowEndOfInput, boolean removeLengthMask, int maximumAllowedLength) throws IOException, InterruptedException {
        if (pendingLength == 0) {
            if (!input.readFully(bytes, 0, 1, allowEndOfInput)) {
                return -1;
            }
            int length = getVarintLength(bytes[0]);
            // A first byte with no set bit gives -2 in this stub, unlike the media player's own
            // varint reader, which throws an IllegalStateException for it and returns -2 only for
            // a length above the maximum.
            if (length == -1 || length > maximumAllowedLength) {
                return -2;
            }
            pendingLength = length;
        }
        int length = pendingLength;
        if (length > 1) {
            input.readFully(bytes, 1, length - 1, false);
        }
        pendingLength = 0;
        return assembleVarint(bytes, length, removeLengthMask);
    }

    /** The length that a varint starting with this byte has, or -1 when the byte has no set bit. */
    public static int getVarintLength(int firstByte) {
        for (int length = 1; length <= 8; length++) {
            if ((firstByte & (0x100 >> length)) != 0) {
                return length;
            }
        }
        return -1;
    }

    public static long assembleVarint(byte[] bytes, int length, boolean removeLengthMask) {
        long value = bytes[0] & 0xff;
        if (removeLengthMask) {
            value &= ~(0x100 >> length);
        }
        for (int i = 1; i < length; i++) {
            value = value << 8 | bytes[i] & 0xff;
        }
        return value;
    }
}
