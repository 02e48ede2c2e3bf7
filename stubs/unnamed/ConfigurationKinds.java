/*
 * Stand-in for an enum of the protocol-buffer messages, unboxed to ints: constant 1 stands for an
 * unrecognized number and constants from 2 up for numbers from 0 up; 0 means none.
 */
package unnamed;

public final class ConfigurationKinds {
    public static int forNumber(int number) {
        return ModeType.forNumber(number);
    }
}
