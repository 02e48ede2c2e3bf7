/*
 * Stand-in for an enum of the protocol-buffer messages, unboxed to ints: constant 1 stands for an
 * unrecognized number and constants from 2 up for numbers from 0 up; 0 means none.
 */
package unnamed;

public final class ModeType {
    public static int forNumber(int number) {
        // Any number ≥0 maps; protobuf nulls undefined ones.
        return number >= 0 ? number + 2 : 0;
    }

    public static int getNumber(int constant) {
        if (constant < 2) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return constant - 2;
    }
}
