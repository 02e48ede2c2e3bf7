/* Stand-in for the ads SDK's internal set of listeners, each with the executor it is called on. */
package unnamed;

import java.util.Set;

public final class ListenerSet {
    public final Set<ExecutorHolder<AdEventListener>> listeners;

    public ListenerSet(Set<ExecutorHolder<AdEventListener>> listeners) {
        this.listeners = listeners;
    }
}
