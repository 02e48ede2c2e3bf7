/*
 * Holds one public byte that callers read and write directly.
 */
package unnamed;

public class ByteHolder {
    public byte value;


    public void reset() {
    }
}
