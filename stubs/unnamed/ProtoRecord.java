/* Stand-in for a nested message of the protocol-buffer messages, with no fields read; see GeneratedMessageBase. */
package unnamed;

public final class ProtoRecord extends GeneratedMessageBase<ProtoRecord, MessageBuilderBase<ProtoRecord, ?>> {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

    static {
        registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == 4 ? new ProtoRecord() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
