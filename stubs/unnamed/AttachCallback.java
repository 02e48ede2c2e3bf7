/* Stand-in for the ads SDK's internal attach callback that AttachCallbackConsumer hands on. */
package unnamed;

public interface AttachCallback {
}
