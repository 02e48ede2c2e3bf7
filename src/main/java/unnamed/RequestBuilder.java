/*
 * Builder for RequestMessage: each setter writes to the current instance through static
 * RequestMessage methods and returns this for chaining. Both constructors start from the default
 * instance, and the marker argument is ignored.
 */
package unnamed;

public final class RequestBuilder extends ProtoBuilder<RequestMessage, RequestBuilder>
    implements MessageOrBuilder {
  public RequestBuilder() {
    super(RequestMessage.getDefaultInstance());
  }
    public final RequestBuilder setPayload(String value) {
      // After a build, copyOnWrite runs once before the first change; clearing isBuilt stops later
      // setters in the chain from calling it again.
      if (this.isBuilt) {
        copyOnWrite();
        this.isBuilt = false;
      }
      RequestMessage.setPayload((RequestMessage) this.instance, value);
      return this;
    }

    public final RequestBuilder setPayloadBytes(
        ProtoBytes value) {
      if (this.isBuilt) {
        copyOnWrite();
        this.isBuilt = false;
      }
      RequestMessage.setPayloadBytes((RequestMessage) this.instance, value);
      return this;
    }

    public final RequestBuilder setPayloadId(int value) {
      if (this.isBuilt) {
        copyOnWrite();
        this.isBuilt = false;
      }
      RequestMessage.setPayloadId((RequestMessage) this.instance, value);
      return this;
    }

    public RequestBuilder(ConstructorMarker marker) {
        super(RequestMessage.getDefaultInstance());
    }
}
