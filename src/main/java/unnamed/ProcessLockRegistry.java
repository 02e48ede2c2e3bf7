/*
 * Lazily created singleton holding a set of KeyValuePair entries. getInstance uses double-checked
 * locking on the volatile instance field, so only one instance is ever published. getListeners
 * returns a read-only view of the set.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ProcessLockRegistry {
  public static volatile ProcessLockRegistry instance;

  public final Set<KeyValuePair> listeners = new HashSet<>();

  public static ProcessLockRegistry getInstance() {
    ProcessLockRegistry localRef = instance;
    if (localRef == null) {
      synchronized (ProcessLockRegistry.class) {
        localRef = instance;
        if (localRef == null) {
          instance = localRef = new ProcessLockRegistry();
        }
      }
    }
    return localRef;
  }

  public Set<KeyValuePair> getListeners() {
    synchronized (listeners) {
      return Collections.unmodifiableSet(listeners);
    }
  }

}
