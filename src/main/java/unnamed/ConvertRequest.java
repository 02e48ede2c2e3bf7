package unnamed;

public final class ConvertRequest extends GeneratedMessageBase<ConvertRequest, ConvertRequestBuilder> implements MessageOrBuilder {
    public static final ConvertRequest DEFAULT_INSTANCE;
    public int mode_;
    public String name_ = "";
    public ByteData payload_ = ByteData.EMPTY;

    static {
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

    public static void setName(ConvertRequest request, String str) {
        str.getClass();
        request.name_ = str;
    }

    public static void setPayload(ConvertRequest request, ByteData byteData) {
        request.payload_ = byteData;
    }

    public static void setMode(ConvertRequest request, int i) {
        request.mode_ = ModeType.getNumber(i);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ConvertRequest();
            }
            if (i2 == 4) {
                return new ConvertRequestBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", ""};
        return GeneratedMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    public final String getName() {
        return this.name_;
    }

    public final ByteData getPayload() {
        return this.payload_;
    }

    public final int getModeNumber() {
        int b = ModeType.forNumber(this.mode_);
        if (b == 0) {
            return 1;
        }
        return b;
    }
}
