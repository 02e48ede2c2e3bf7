/* Another name of the protocol-buffer message base in the decompiled messages; see GeneratedMessageBase. */
package unnamed;

public abstract class ShadedMessage<M, B> extends GeneratedMessageBase<M, B> {
}
