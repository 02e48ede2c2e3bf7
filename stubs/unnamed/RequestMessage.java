/* Stand-in for the request message that RequestBuilder edits: a payload given as text, bytes or id. */
package unnamed;

public final class RequestMessage extends GeneratedMessageBase<RequestMessage, RequestBuilder> {
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

    public String payload = "";
    public ProtoBytes payloadBytes;
    public int payloadId;

    static {
        registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setPayload(RequestMessage message, String value) {
        message.payload = value;
    }

    public static void setPayloadBytes(RequestMessage message, ProtoBytes value) {
        message.payloadBytes = value;
    }

    public static void setPayloadId(RequestMessage message, int value) {
        message.payloadId = value;
    }

    @Override
    public Object dynamicMethod(int method, Object arg0, Object arg1) {
        return method == 4 ? new RequestMessage() : method == 5 ? new RequestBuilder() : method == 6 ? DEFAULT_INSTANCE : null;
    }
}
