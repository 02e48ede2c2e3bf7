/*
 * Receives a numeric code with any payload, and delivery may throw MessageHandlingException.
 */
package unnamed;

public interface ObjectSink {
    void deliver(int code, Object payload) throws MessageHandlingException;
}
