/* Another name of the protocol-buffer runtime's bytes; see ByteData. */
package unnamed;

public class ProtoBytes extends ByteData {
    public ProtoBytes(byte[] bytes) {
        super(bytes);
    }
}
