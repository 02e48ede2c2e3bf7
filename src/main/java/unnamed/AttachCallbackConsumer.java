/*
 * Applier that casts its target to CallbackReceiver and gives it the held AttachCallback through
 * setCallback; a target of another type throws ClassCastException.
 */
package unnamed;

public final class AttachCallbackConsumer implements Applier {
    public final AttachCallback delegate;

    public AttachCallbackConsumer(AttachCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void apply(Object target) {
        CallbackReceiver receiver = (CallbackReceiver) target;
        receiver.setCallback(this.delegate);
    }
}
