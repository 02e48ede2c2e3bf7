/*
 * A message type with a version, a nested config, a name and three flags, whose field presence is
 * tracked as bits in bitField. A single shared default instance is created and registered with the
 * base class when the class loads. New builders come from that default instance, and dynamicMethod
 * answers the base class's numbered requests for metadata, new instances, builders and the
 * default. Reads of an unset nested config fall back to the nested type's default instance.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageBase<ConfigMessage, ConfigBuilder> implements MessageOrBuilder {
    /**
     * Presence bits: bit 1 is checked by hasVersion, bit 2 is set by setName, and bit 32 is
     * checked by hasExtra.
     */
    public int bitField;
    public int version;
    public NestedConfig config;
    public String name = "";
    public boolean enabled;
    public boolean visible;
    public boolean locked;

    public static final ConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }



    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // The request number is shifted down by one, so request 1 hits case 0 and request 6
        // returns the default instance; any number outside 1 to 6 returns null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }




    public final int getVersion() {
        return this.version;
    }

    public final NestedConfig getConfig() {
        NestedConfig nestedConfig = this.config;
        // Never returns null: an unset config yields the nested type's default instance.
        return nestedConfig == null ? NestedConfig.getDefaultInstance() : nestedConfig;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean hasVersion() {
        return (this.bitField & 1) != 0;
    }

    public final boolean hasExtra() {
        return (this.bitField & 32) != 0;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Sets presence bit 2 together with the value, so both change in one call.
     */
    public static void setName(ConfigMessage configMessage, String valueIn) {
        configMessage.bitField |= 2;
        configMessage.name = valueIn;
    }
}
