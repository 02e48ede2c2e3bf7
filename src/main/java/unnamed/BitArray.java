/*
 * Holds a fixed-length run of bits packed into int words, with bit i at position i & 31 of word i
 * / 32. get and set touch one bit and setBulk a whole word, while isRange, nextSetBit and
 * nextClearBit scan a word at a time. reverse swaps in a new word array, so an array taken earlier
 * from getBits keeps the old bits.
 */
package unnamed;

import java.util.Arrays;

public final class BitArray implements Cloneable {

    /**
     * Needs at least (size + 31) / 32 words. Bits past size in the last word still count in equals
     * and hashCode.
     */
    public int[] bits;
    /**
     * Logical bit count. The scans and reverse stop at it, while get and set are bounded only by
     * the array length.
     */
    public int size;

    public BitArray() {
        this.size = 0;
        this.bits = new int[1];
    }

    public BitArray(int size) {
        this.size = size;
        this.bits = numWords(size);
    }

    public BitArray(int[] bits, int size) {
        this.bits = bits;
        this.size = size;
    }

    /**
     * Rounds up to whole words: size 33 gives (33 + 31) / 32 = 2 zeroed words.
     */
    public static int[] numWords(int size) {
        return new int[(size + 31) / 32];
    }

    public void clear() {
        for (int i = 0, length = this.bits.length; i < length; i++) {
            this.bits[i] = 0;
        }
    }

    @Override
    public BitArray clone() {
        return new BitArray(this.bits.clone(), this.size);
    }

    public boolean get(int i) {
        return (this.bits[i / 32] & 1 << (i & 0x1F)) != 0;
    }

    public int[] getBits() {
        return this.bits;
    }

    public int getSize() {
        return this.size;
    }

    @Override
    public int hashCode() {
        return 31 * this.size + Arrays.hashCode(this.bits);
    }

    /**
     * True when every bit in the half-open range [from, to) equals value. An empty range is true
     * and to < from throws. For from 30 and to 35, the masks are 0xC0000000 on word 0 and 0x7 on
     * word 1.
     */
    public boolean isRange(int from, int to, boolean value) {
        if (to < from) {
            throw new IllegalArgumentException();
        }
        if (to == from) {
            return true;
        }
        to--;
        final int firstInt = from / 32;
        final int lastInt = to / 32;
        for (int i = firstInt; i <= lastInt; i++) {
            final int firstBit = i > firstInt ? 0 : from & 0x1F;
            final int lastBit = i < lastInt ? 31 : to & 0x1F;
            int mask;
            if (firstBit == 0 && lastBit == 31) {
                mask = -1;
            } else {
                mask = 0;
                for (int j = firstBit; j <= lastBit; j++) {
                    mask |= 1 << j;
                }
            }
            if ((this.bits[i] & mask) != (value ? mask : 0)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Moves bit i to size - 1 - i. Mirroring each word into the mirrored slot first puts bit i at
     * newOffset * 32 - 1 - i. So when size is not a multiple of 32, everything is then shifted
     * down by the gap.
     */
    public void reverse() {
        int[] newBits = new int[this.bits.length];

        int size = (this.size - 1) / 32;
        int newOffset = size + 1;
        for (int i = 0; i < newOffset; i++) {
            // reverse the bit order inside one 32-bit word
            long x = this.bits[i];
            // The masks keep every step in the low 32 bits, so sign extension of the int into the
            // long never reaches the result.
            x = ((x & 0x55555555L) << 1) | ((x >> 1) & 0x55555555L);
            x = ((x & 0x33333333L) << 2) | ((x >> 2) & 0x33333333L);
            x = ((x & 0x0F0F0F0FL) << 4) | ((x >> 4) & 0x0F0F0F0FL);
            x = ((x & 0x00FF00FFL) << 8) | ((x >> 8) & 0x00FF00FFL);
            x = ((x & 0x0000FFFFL) << 16) | ((x >> 16) & 0x0000FFFFL);
            newBits[size - i] = (int) x;
        }

        // shift everything down when the size is not a multiple of 32
        if (this.size != newOffset * 32) {
            // For size 40, newOffset is 2 and leftOffset is 24. mask keeps the low 8 bits that
            // survive the sign-extending shift, and each word takes the next word's low 8 bits at
            // its top.
            int leftOffset = newOffset * 32 - this.size;
            int mask = 1;
            for (int i = 0; i < 31 - leftOffset; i++) {
                mask = (mask << 1) | 1;
            }
            int currentInt = (newBits[0] >> leftOffset) & mask;
            for (int i = 1; i < newOffset; i++) {
                int nextInt = newBits[i];
                currentInt |= nextInt << (32 - leftOffset);
                newBits[i - 1] = currentInt;
                currentInt = (nextInt >> leftOffset) & mask;
            }
            newBits[newOffset - 1] = currentInt;
        }
        this.bits = newBits;
    }

    public void set(int i) {
        this.bits[i / 32] |= 1 << (i & 0x1F);
    }

    public void setBulk(int i, int newBits) {
        this.bits[i / 32] = newBits;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder(this.size);
        for (int i = 0; i < this.size; i++) {
            if ((i & 0x07) == 0) {
                result.append(' ');
            }
            result.append(this.get(i) ? 'X' : '.');
        }
        return result.toString();
    }

    /**
     * Returns the first set bit at or after from, or size if there is none. For example, from 5
     * masks off bits 0 to 4 of its word before the scan starts.
     */
    public int nextSetBit(int from) {
        if (from >= this.size) {
            return this.size;
        }
        int bitsOffset = from / 32;
        int currentBits = this.bits[bitsOffset];

        currentBits &= ~((1 << (from & 0x1F)) - 1);
        int length = this.bits.length;
        while (currentBits == 0) {
            if (++bitsOffset == length) {
                return this.size;
            }
            currentBits = this.bits[bitsOffset];
        }
        // Clamped because padding bits past size may be set.
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        return result > this.size ? this.size : result;
    }

    public int nextClearBit(int from) {
        if (from >= this.size) {
            return this.size;
        }
        int bitsOffset = from / 32;
        int currentBits = this.bits[bitsOffset];

        // Scans the inverted words. With size 40 and all bits set, word 1 inverts to ones from bit
        // 8 up, giving 40, which is size.
        currentBits = ~currentBits & ~((1 << (from & 0x1F)) - 1);
        int length = this.bits.length;
        while (currentBits == 0) {
            if (++bitsOffset == length) {
                return this.size;
            }
            currentBits = ~this.bits[bitsOffset];
        }
        int result = (bitsOffset * 32) + Integer.numberOfTrailingZeros(currentBits);
        return result > this.size ? this.size : result;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BitArray)) {
            return false;
        }
        BitArray other = (BitArray) obj;
        return this.size == other.size && Arrays.equals(this.bits, other.bits);
    }

}
