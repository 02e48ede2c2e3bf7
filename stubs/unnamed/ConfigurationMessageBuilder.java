/* Stand-in for ConfigurationMessage's builder; see MessageBuilderBase. */
package unnamed;

public final class ConfigurationMessageBuilder extends MessageBuilderBase<ConfigurationMessage, ConfigurationMessageBuilder> {
    public ConfigurationMessageBuilder(ConstructorMarker marker) {
        super(ConfigurationMessage.getDefaultInstance());
    }
}
