/*
 * Message type holding a mode number, a name string and a byte payload, with one shared default
 * instance registered with GeneratedMessageBase. Static setters write fields on a given instance,
 * and dynamicMethod answers the base class's requests by number.
 */
package unnamed;

public final class ConvertRequest extends GeneratedMessageBase<ConvertRequest, ConvertRequestBuilder> implements MessageOrBuilder {
    public static final ConvertRequest DEFAULT_INSTANCE;
    public int mode_;
    public String name_ = "";
    public ByteData payload_ = ByteData.EMPTY;

    static {
        // Registered during class initialization, so the base class can look up the default
        // instance by class before any builder is made.
        ConvertRequest defaultInstance = new ConvertRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(ConvertRequest.class, defaultInstance);
    }

    public static ConvertRequestBuilder newBuilder() {
        return (ConvertRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConvertRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConvertRequest emptyInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ConvertRequest request, String name) {
        // getClass() throws NullPointerException for a null name; setPayload has no such check and
        // stores whatever it is given.
        name.getClass();
        request.name_ = name;
    }

    public static void setPayload(ConvertRequest request, ByteData byteData) {
        request.payload_ = byteData;
    }

    public static void setMode(ConvertRequest request, int mode) {
        request.mode_ = ModeType.getNumber(mode);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Traced by method number: 1 returns the byte 1, 3 returns message info, 4 a new empty
        // message, 5 a new builder, 6 the default instance, and any other value returns null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ConvertRequest();
            }
            if (index == 4) {
                return new ConvertRequestBuilder(null);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", "", ""};
        return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objects);
    }

    public final String getName() {
        return this.name_;
    }

    public final ByteData getPayload() {
        return this.payload_;
    }

    public final int getModeNumber() {
        // A forNumber result of 0 is reported as 1; any other result is returned unchanged.
        int mode = ModeType.forNumber(this.mode_);
        if (mode == 0) {
            return 1;
        }
        return mode;
    }
}
