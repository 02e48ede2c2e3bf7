/*
 * Holds an int flags value and a ByteData payload as a generated-style message. The class builds
 * one shared default instance when it loads and registers it with GeneratedMessageBase. Static
 * helpers change a given message and getters read it. parseFrom, newBuilder and dynamicMethod all
 * start from the default instance, so it must exist before any of them runs.
 */
package unnamed;

public final class FlagMessage extends GeneratedMessageBase<FlagMessage, FlagMessageBuilder> implements MessageOrBuilder {
    public static final FlagMessage DEFAULT_INSTANCE;
    public int flags_;
    public ByteData payload_;

    static {
        FlagMessage flagMessage = new FlagMessage();
        DEFAULT_INSTANCE = flagMessage;
        GeneratedMessageBase.registerDefaultInstance(FlagMessage.class, flagMessage);
    }

    public FlagMessage() {
        // A new message starts with payload ByteData.EMPTY and flags 0, the same values the
        // default instance holds.
        this.payload_ = ByteData.EMPTY;
    }

    // The given value is ignored; the flags are always reset to 0.
    public static void clearFlags(FlagMessage message, int value) {
        message.flags_ = 0;
    }

    public static void setPayload(FlagMessage message, ByteData value) {
        message.payload_ = value;
    }

    public static FlagMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Dispatches on method minus one: code 1 returns byte 1, 3 builds the message info, 4 a
        // fresh message, 5 a new builder and 6 the default instance; any other code, such as 2 or
        // 7, returns null.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new FlagMessage();
            }
            if (ordinal == 4) {
                return new FlagMessageBuilder(null);
            }
            return ordinal != 5 ? null : DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", ""};
        return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    public final int getFlags() {
        return this.flags_;
    }

    public final ByteData getPayload() {
        return this.payload_;
    }

    public static FlagMessage parseFrom(ByteData data, ExtensionRegistry extensionRegistry) {
        return GeneratedMessageBase.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FlagMessageBuilder newBuilder() {
        return (FlagMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

}
