/*
 * Holds two timestamps, a weight, a ratio, a name and a label as a generated-style message, with
 * presence bits kept in bitField. Setters set a field's bit, clear methods unset it and restore
 * the default value, and the has* methods test it. The class creates and registers one default
 * instance when it loads, and newBuilder and dynamicMethod start from that instance.
 */
package unnamed;

public final class StatsMessage extends GeneratedMessageBase<StatsMessage, StatsMessageBuilder> implements MessageOrBuilder {
    public static final StatsMessage DEFAULT_INSTANCE;
    /**
     * Bits: 1 createdMs, 2 name, 4 label, 8 updatedMs, 32 ratio; getters return the stored value
     * whether or not its bit is set.
     */
    public int bitField;
    public long createdMs_;
    public long updatedMs_;
    public float weight_;
    public double ratio_;
    public String name_ = "";
    public String label_ = "";

    static {
        StatsMessage statsMessage = new StatsMessage();
        DEFAULT_INSTANCE = statsMessage;
        GeneratedMessageBase.registerDefaultInstance(StatsMessage.class, statsMessage);
    }

    public static void setCreatedMs(StatsMessage message, long value) {
        message.bitField |= 1;
        message.createdMs_ = value;
    }

    public static void setName(StatsMessage message, String value) {
        // getClass() throws NullPointerException for a null value before anything is written, so a
        // null name leaves the message unchanged.
        value.getClass();
        message.bitField |= 2;
        message.name_ = value;
    }

    public static void setLabel(StatsMessage message, String value) {
        value.getClass();
        message.bitField |= 4;
        message.label_ = value;
    }

    public static void clearLabel(StatsMessage message) {
        // -5 is ~4, so only the label bit clears: bitField 7 becomes 3.
        message.bitField &= -5;
        message.label_ = DEFAULT_INSTANCE.label_;
    }

    public static void setUpdatedMs(StatsMessage message, long value) {
        message.bitField |= 8;
        message.updatedMs_ = value;
    }

    public static void clearUpdatedMs(StatsMessage message) {
        // -9 is ~8; for example, bitField 9 becomes 1 and createdMs stays marked as set.
        message.bitField &= -9;
        message.updatedMs_ = 0;
    }

    public static void setRatio(StatsMessage message, double value) {
        message.bitField |= 32;
        message.ratio_ = value;
    }

    public static void clearRatio(StatsMessage message) {
        message.bitField &= -33;
        message.ratio_ = 0.0;
    }

    public static StatsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Same dispatch as FlagMessage: code 1 returns byte 1, 3 the message info, 4 a new
        // message, 5 a builder and 6 the default instance; anything else returns null.
        int ordinal = method - 1;
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 2) {
            if (ordinal == 3) {
                return new StatsMessage();
            }
            if (ordinal == 4) {
                return new StatsMessageBuilder(null);
            }
            return ordinal != 5 ? null : DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", "", "", "", "", ""};
        return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    public final long getCreatedMs() {
        return createdMs_;
    }

    public final String getName() {
        return name_;
    }

    public final String getLabel() {
        return label_;
    }

    public final boolean hasLabel() {
        return (bitField & 4) != 0;
    }

    public final boolean hasUpdatedMs() {
        return (bitField & 8) != 0;
    }

    public final long getUpdatedMs() {
        return updatedMs_;
    }

    public final boolean hasRatio() {
        return (bitField & 32) != 0;
    }

    public final double getRatio() {
        return ratio_;
    }

    public static StatsMessageBuilder newBuilder() {
        return (StatsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasCreatedMs() {
        return (bitField & 1) != 0;
    }

}
