/* Stand-in for the ads SDK's internal target that takes an attach callback. */
package unnamed;

public interface CallbackReceiver {
    void setCallback(AttachCallback callback);
}
