/* Stand-in for a marker interface of the protocol-buffer messages; see GeneratedMessageBase. */
package unnamed;

public interface ProtoMessageMarker {
}
