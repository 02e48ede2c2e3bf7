/* Stand-in for a nested message of the protocol-buffer messages, with no fields read; see GeneratedMessageBase. */
package unnamed;

public final class NestedConfig extends GeneratedMessageBase<NestedConfig, MessageBuilderBase<NestedConfig, ?>> {
    private static final NestedConfig DEFAULT_INSTANCE = new NestedConfig();

    static {
        registerDefaultInstance(NestedConfig.class, DEFAULT_INSTANCE);
    }

    public static NestedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == 4 ? new NestedConfig() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
