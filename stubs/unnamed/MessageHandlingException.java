/* Stand-in for the media player library's exception that a message target (ObjectSink) may throw. */
package unnamed;

public class MessageHandlingException extends Exception {
}
