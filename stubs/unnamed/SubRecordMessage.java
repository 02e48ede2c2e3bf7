/* Stand-in for a nested message of the protocol-buffer messages, with no fields read; see GeneratedMessageBase. */
package unnamed;

public final class SubRecordMessage extends GeneratedMessageBase<SubRecordMessage, MessageBuilderBase<SubRecordMessage, ?>> {
    private static final SubRecordMessage DEFAULT_INSTANCE = new SubRecordMessage();

    static {
        registerDefaultInstance(SubRecordMessage.class, DEFAULT_INSTANCE);
    }

    public static SubRecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == 4 ? new SubRecordMessage() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
