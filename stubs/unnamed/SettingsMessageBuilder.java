/* Stand-in for SettingsMessage's builder; see MessageBuilderBase. */
package unnamed;

public final class SettingsMessageBuilder extends MessageBuilderBase<SettingsMessage, SettingsMessageBuilder> {
    public SettingsMessageBuilder(ConstructorMarker marker) {
        super(SettingsMessage.getDefaultInstance());
    }
}
