/* Stand-in for a nested message of the protocol-buffer messages, with no fields read; see GeneratedMessageBase. */
package unnamed;

public final class SettingsValue extends GeneratedMessageBase<SettingsValue, MessageBuilderBase<SettingsValue, ?>> {
    private static final SettingsValue DEFAULT_INSTANCE = new SettingsValue();

    static {
        registerDefaultInstance(SettingsValue.class, DEFAULT_INSTANCE);
    }

    public static SettingsValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == 4 ? new SettingsValue() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
