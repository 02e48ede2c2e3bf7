/*
 * A protobuf-style message with an int flags field, a nested ProtoSubMessage and a byte payload,
 * handled through GeneratedMessageBase. The static initializer creates one default instance and
 * registers it, and parsing and new builders start from that instance. The static helpers write
 * fields on a given instance directly.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageBase<ProtoConfig, ProtoBuilder> implements MessageOrBuilder {
    public static final ProtoConfig DEFAULT_INSTANCE;
    public int flags;
    public ProtoSubMessage nested;
    /**
     * Starts as ByteData.EMPTY rather than null, so getPayload returns a non-null value until
     * setPayload stores something else.
     */
    public ByteData payload = ByteData.EMPTY;

    static {
        ProtoConfig defaultInstance = new ProtoConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ProtoConfig.class, defaultInstance);
    }

    public static ProtoConfig parseFrom(ByteData data, ExtensionRegistry extensionRegistry) {
        return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearFlags(ProtoConfig config, int value) {
        // The value argument is ignored; flags is always reset to 0.
        config.flags = 0;
    }

    public static void setNested(ProtoConfig config, ProtoSubMessage protoSubMessage) {
        // getClass() throws NullPointerException on a null message before the field is assigned.
        protoSubMessage.getClass();
        config.nested = protoSubMessage;
    }

    public static void setPayload(ProtoConfig config, ByteData byteString) {
        config.payload = byteString;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Each supported code returns a fixed kind of object, such as a fresh ProtoConfig for 4 or
        // the shared default for 6; any other code returns null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return new ProtoConfig();
            case 5:
                return new ProtoBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getFlags() {
        return this.flags;
    }

    public final ProtoSubMessage getNested() {
        ProtoSubMessage protoSubMessage = this.nested;
        // An unset nested message reads as the sub-message's default instance instead of null.
        return protoSubMessage == null ? ProtoSubMessage.getDefaultInstance() : protoSubMessage;
    }

    public final ByteData getPayload() {
        return this.payload;
    }
}
