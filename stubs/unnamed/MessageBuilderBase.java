/*
 * Stand-in for the protocol-buffer runtime's builder base (see GeneratedMessageBase): it edits a
 * mutable copy of the message; once built, the next edit copies again.
 */
package unnamed;

public abstract class MessageBuilderBase<M, B> {
    public final M defaultInstance;
    public M instance;
    public boolean isBuilt;

    @SuppressWarnings("unchecked")
    protected MessageBuilderBase(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance == null ? null
                : (M) ((GeneratedMessageBase<?, ?>) defaultInstance).newMutableInstance();
    }

    /** Gives the builder a fresh instance; with no schema to copy fields, it starts empty. */
    @SuppressWarnings("unchecked")
    protected void copyOnWrite() {
        // Unlike protobuf-lite's builder, this ignores isBuilt and drops earlier edits on every
        // call.
        if (defaultInstance != null) {
            instance = (M) ((GeneratedMessageBase<?, ?>) defaultInstance).newMutableInstance();
        }
    }
}
