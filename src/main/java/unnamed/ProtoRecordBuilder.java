package unnamed;

public final class ProtoRecordBuilder extends MessageBuilderBase<ProtoRecord, ProtoRecordBuilder> implements ProtoMessageOperations {
    public ProtoRecordBuilder(ConstructorMarker marker) {
        super(ProtoRecord.getDefaultInstance());
    }

}
