/* Stand-in for ConvertRequest's builder; see MessageBuilderBase. */
package unnamed;

public final class ConvertRequestBuilder extends MessageBuilderBase<ConvertRequest, ConvertRequestBuilder> {
    public ConvertRequestBuilder(ConstructorMarker marker) {
        super(ConvertRequest.getDefaultInstance());
    }
}
