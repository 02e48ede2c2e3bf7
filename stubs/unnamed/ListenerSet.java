/* Stand-in for the ads SDK's internal set of listeners, each with the executor it is called on. */
package unnamed;

import java.util.Set;

public final class ListenerSet {
    public final Set<ExecutorHolder<AdListener2>> listeners;

    public ListenerSet(Set<ExecutorHolder<AdListener2>> listeners) {
        this.listeners = listeners;
    }
}
