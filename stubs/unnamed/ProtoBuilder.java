/*
 * Another name of the protocol-buffer builder base (see MessageBuilderBase); ProtoConfig also
 * uses it as its own builder.
 */
package unnamed;

public class ProtoBuilder<M, B> extends MessageBuilderBase<M, B> {
    public ProtoBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
