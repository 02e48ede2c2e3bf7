/* Stand-in for ConfigMessage's builder; see MessageBuilderBase. */
package unnamed;

public final class ConfigBuilder extends MessageBuilderBase<ConfigMessage, ConfigBuilder> {
    public ConfigBuilder(ConstructorMarker marker) {
        super(ConfigMessage.getDefaultInstance());
    }
}
