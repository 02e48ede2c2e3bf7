/* Stand-in for a nested message of the protocol-buffer messages, with no fields read; see GeneratedMessageBase. */
package unnamed;

public final class ProtoSubMessage extends GeneratedMessageBase<ProtoSubMessage, MessageBuilderBase<ProtoSubMessage, ?>> {
    private static final ProtoSubMessage DEFAULT_INSTANCE = new ProtoSubMessage();

    static {
        registerDefaultInstance(ProtoSubMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoSubMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == 4 ? new ProtoSubMessage() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
