/* Stand-in for the marker interface of the protocol-buffer messages and their builders; see GeneratedMessageBase. */
package unnamed;

public interface MessageOrBuilder {
}
