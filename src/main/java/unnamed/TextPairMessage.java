/*
 * Message type with two string fields and one shared default instance, which is registered with
 * the base class when the class loads.
 */
package unnamed;

public final class TextPairMessage extends GeneratedMessageBase<TextPairMessage, TextPairMessageBuilder> implements MessageOrBuilder {
    public static final TextPairMessage DEFAULT_INSTANCE;
    public int bitField;
    public String primaryText = "";
    public String secondaryText = "";

    static {
        TextPairMessage targetMessage = new TextPairMessage();
        DEFAULT_INSTANCE = targetMessage;
        GeneratedMessageBase.registerDefaultInstance(TextPairMessage.class, targetMessage);
    }

    public static TextPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operationToPerform, Object op1, Object op2) {
        // Codes are shifted to zero-based cases: 1 returns byte 1, 3 message info, 4 a new empty
        // message, 5 a new builder, 6 the default instance; 2 and any other code return null.
        int index = operationToPerform - 1;
        switch (index) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TextPairMessage();
            case 4:
                return new TextPairMessageBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final String getPrimaryText() {
        return primaryText;
    }

    public final String getSecondaryText() {
        return secondaryText;
    }
}
