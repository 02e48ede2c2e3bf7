/*
 * Hands a list of strings from an EntrySource to a consumer at most once, and later flush calls do
 * nothing.
 */
package unnamed;

import java.util.List;

public final class OneShotNotifier {
    public final List<String> items;

    public final StringListConsumer listener;

    public boolean flushed;

    public OneShotNotifier(EntrySource input, StringListConsumer listener) {
        // The list is held by reference, not copied, so the consumer sees its state at flush time.
        items = input.entries;
        this.listener = listener;
    }

    public final void flush() {
        if (!flushed) {
            listener.accept(items);
            flushed = true;
        }
    }
}
