/* Stand-in for FlagMessage's builder; see MessageBuilderBase. */
package unnamed;

public final class FlagMessageBuilder extends MessageBuilderBase<FlagMessage, FlagMessageBuilder> {
    public FlagMessageBuilder(ConstructorMarker marker) {
        super(FlagMessage.getDefaultInstance());
    }
}
