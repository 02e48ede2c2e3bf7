/* Stand-in for ProtoRecordMessage's builder; see MessageBuilderBase. */
package unnamed;

public final class RecordMessageBuilder extends MessageBuilderBase<ProtoRecordMessage, RecordMessageBuilder> {
    public RecordMessageBuilder(ConstructorMarker marker) {
        super(ProtoRecordMessage.getDefaultInstance());
    }
}
