/*
 * Builder whose starting state is the ProtoRecord default instance. The marker argument is unused.
 */
package unnamed;

public final class ProtoRecordBuilder extends MessageBuilderBase<ProtoRecord, ProtoRecordBuilder> implements MessageOrBuilder {
    public ProtoRecordBuilder(ConstructorMarker marker) {
        super(ProtoRecord.getDefaultInstance());
    }

}
