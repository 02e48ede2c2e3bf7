/* Stand-in for TextPairMessage's builder; see MessageBuilderBase. */
package unnamed;

public final class TextPairMessageBuilder extends MessageBuilderBase<TextPairMessage, TextPairMessageBuilder> {
    public TextPairMessageBuilder(ConstructorMarker marker) {
        super(TextPairMessage.getDefaultInstance());
    }
}
