/*
 * Stand-in for the protocol-buffer runtime that message classes in unnamed extend
 * (a copy shaded into the ads SDK, with the message schemas blanked). Messages register their
 * default instance and answer dynamicMethod: 4 makes a new instance, 5 a builder, 6 returns the
 * default instance.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Map;
import java.util.RandomAccess;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase<M, B> {
    private static final Map<Class<?>, Object> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    protected static <T> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** The message's schema as the runtime reads it: its default instance, info string and field objects. */
    protected static Object newMessageInfo(Object defaultInstance, String info, Object[] objects) {
        // Protobuf-lite returns a RawMessageInfo built from these three, not a plain array.
        return new Object[]{defaultInstance, info, objects};
    }

    public abstract Object dynamicMethod(int method, Object arg0, Object arg1);

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) dynamicMethod(5, null, null);
    }

    @SuppressWarnings("unchecked")
    public final M newMutableInstance() {
        return (M) dynamicMethod(4, null, null);
    }

    /**
     * An empty message for empty data. The schemas of these copies are blanked, so fields can't be
     * read: other data is refused.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends GeneratedMessageBase<?, ?>> T parsePartialFrom(T defaultInstance, ByteData data, ExtensionRegistry registry) {
        if (data.size() != 0) {
            // Protobuf-lite decodes the bytes against the schema and reports malformed data with
            // InvalidProtocolBufferException rather than IllegalArgumentException.
            throw new IllegalArgumentException("No schema to read this message");
        }
        return (T) defaultInstance.newMutableInstance();
    }

    protected static <T extends GeneratedMessageBase<?, ?>> T parseFrom(T defaultInstance, ByteData data, ExtensionRegistry registry) {
        return parsePartialFrom(defaultInstance, data, registry);
    }

    @SuppressWarnings("unchecked")
    protected static <E> ShadedList<E> emptyList() {
        return (ShadedList<E>) EmptyList.INSTANCE;
    }

    private static final class EmptyList extends AbstractList<Object> implements ShadedList<Object>, RandomAccess {
        static final EmptyList INSTANCE = new EmptyList();

        @Override
        public Object get(int index) {
            throw new IndexOutOfBoundsException("Index: " + index);
        }

        @Override
        public int size() {
            return 0;
        }
    }
}
