/*
 * Message type with three int fields and an optional sub-message, read through accessors that
 * substitute defaults. The static block creates and registers the shared default instance, which
 * dynamicMethod returns or uses when building schema info.
 */
package unnamed;

public final class ProtoRecordMessage extends
        GeneratedMessageBase<ProtoRecordMessage, RecordMessageBuilder> implements MessageOrBuilder {
    public static final ProtoRecordMessage DEFAULT_INSTANCE;
    // Field names are resolved by name through the message schema.
    public int zze;
    public int zzf;
    public int zzg;
    public SubRecordMessage zzb;

    static {
        ProtoRecordMessage m = new ProtoRecordMessage();
        DEFAULT_INSTANCE = m;
        GeneratedMessageBase.registerDefaultInstance(ProtoRecordMessage.class, m);
    }

    public static ProtoRecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            int methodToInvoke, Object arg0, Object arg1) {
        // Requests are numbered from 1. Request 1 answers initialized (byte 1), 3 builds schema
        // info, 4 a new message, 5 a new builder and 6 the default. Request 2 and any other number
        // give null.
        switch (methodToInvoke - 1) {
            case 0 -> { return (byte) 1; }
            case 1 -> { return null; }
            case 2 -> {
                Object[] objectsToInitialize = new Object[]{"", "", "", ""};
                String infoString = "";
                return newMessageInfo(DEFAULT_INSTANCE, infoString, objectsToInitialize);
            }
            case 3 -> { return new ProtoRecordMessage(); }
            case 4 -> { return new RecordMessageBuilder(null); }
            case 5 -> { return DEFAULT_INSTANCE; }
            default -> { return null; }
        }
    }

    public final boolean hasSubMessage() {
        return zzb != null;
    }

    /**
     * Never returns null: an unset sub-message reads as its default instance.
     */
    public final SubRecordMessage getSubMessage() {
        SubRecordMessage zzb = this.zzb;
        return zzb == null ? SubRecordMessage.getDefaultInstance() : zzb;
    }

    public final int getNumber() {
        return zzf;
    }

    public final int getKind() {
        // For example, zze 2 gives 4, and values outside 0 to 3 fall to 0.
        int kind = switch (zze) {
            case 0 -> 2;
            case 1 -> 3;
            case 2 -> 4;
            case 3 -> 5;
            default -> 0;
        };
        // Unknown numbers map to 1.
        return kind == 0 ? 1 : kind;
    }

    public final int getMode() {
        int mode = ModeValues.fromNumber(zzg);
        // A zero from ModeValues is replaced by 1.
        return mode == 0 ? 1 : mode;
    }
}
