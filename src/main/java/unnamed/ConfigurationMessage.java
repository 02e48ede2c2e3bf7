/*
 * Generated-style message with three optional scalar fields and a repeated string list. Whether
 * each scalar is set is tracked in bitField0_, separately from its value. A single shared default
 * instance is created and registered when the class loads.
 */
package unnamed;

import java.util.List;

public final class ConfigurationMessage extends GeneratedMessageBase<ConfigurationMessage, ConfigurationMessageBuilder>
    implements MessageOrBuilder {
  /**
   * Presence bits are 1 for kind, 2 for name and 4 for enabled; for example, 5 means kind and
   * enabled are set but name is not.
   */
  public int bitField0_;
  public boolean enabled_;

  public boolean getEnabled() {
    return enabled_;
  }

  public boolean hasEnabled() {
    return ((bitField0_ & 4) != 0);
  }

  public String name_ = "";

  public String getName() {
    return name_;
  }

  public boolean hasName() {
    return ((bitField0_ & 2) != 0);
  }

  public int kind_;

  public int getKind() {
    int kind = ConfigurationKinds.forNumber(this.kind_);
    // When ConfigurationKinds.forNumber yields 0, this getter reports 1 instead, so it never
    // returns 0.
    return kind == 0 ? 1 : kind;
  }

  public boolean hasKind() {
    return ((bitField0_ & 1) != 0);
  }

  public ShadedList<String> items_ = GeneratedMessageBase.emptyList();

  public List<String>
      getItemsList() {
    return items_;
  }

  public int getItemsCount() {
    return items_.size();
  }
  public static ConfigurationMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ConfigurationMessage DEFAULT_INSTANCE;

  static {
    ConfigurationMessage generatedMessageLite = new ConfigurationMessage();
    DEFAULT_INSTANCE = generatedMessageLite;
    GeneratedMessageBase.registerDefaultInstance(
        ConfigurationMessage.class, generatedMessageLite);
  }

  public static ConfigurationMessage emptyInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(
      int method,
      Object arg0, Object arg1) {
    // Dispatches on method minus one: 1 gives the byte 1, 3 the schema info, 4 a new empty
    // message, 5 a new builder and 6 the shared default; any other value, including 2, gives null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "",
            "",
            ConfigurationKindVerifier.INSTANCE,
            "",
            "",
            "",
          };
          return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new ConfigurationMessage();
      }
      case 4: {
        return new ConfigurationMessageBuilder(null);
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
