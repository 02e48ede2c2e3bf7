/* Stand-in for StatsMessage's builder; see MessageBuilderBase. */
package unnamed;

public final class StatsMessageBuilder extends MessageBuilderBase<StatsMessage, StatsMessageBuilder> {
    public StatsMessageBuilder(ConstructorMarker marker) {
        super(StatsMessage.getDefaultInstance());
    }
}
