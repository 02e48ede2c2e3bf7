/*
 * Generated-style message holding one nested SettingsValue. Reads fall back to that type's default
 * when the field is unset, and parsing and builder creation both start from the shared default
 * instance registered when the class loads.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageBase<SettingsMessage, SettingsMessageBuilder>
 implements MessageOrBuilder {
  public SettingsValue settings_;

  public final SettingsValue getSettings() {
    SettingsValue settings = this.settings_;
    return settings == null ? SettingsValue.getDefaultInstance() : settings;
  }

  public static void setSettings(SettingsMessage message, SettingsValue value) {
    // Throws NullPointerException for a null value, so a null is never stored through this setter.
    value.getClass();
    message.settings_ = value;
  }

  public static SettingsMessage parseFrom(
      ProtoBytes data,
      ProtoExtensions extensionRegistry) {
    return GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SettingsMessageBuilder newBuilder() {
    return (SettingsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  /** Returns the default instance. */
  public static SettingsMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final SettingsMessage DEFAULT_INSTANCE;

  static {
    SettingsMessage generatedMessageLite = new SettingsMessage();
    DEFAULT_INSTANCE = generatedMessageLite;
    GeneratedMessageBase.registerDefaultInstance(
        SettingsMessage.class, generatedMessageLite);
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // Same dispatch as the other messages: 1 gives the byte 1, 3 the schema info built from a
    // one-entry object array, 4 a new message, 5 a new builder and 6 the default; any other value
    // gives null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
          };
          return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new SettingsMessage();
      }
      case 4: {
        return new SettingsMessageBuilder(null);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }
}
