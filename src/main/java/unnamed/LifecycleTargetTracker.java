/*
 * Listeners sit in a weak set and are dropped once nothing else references them, while the flags
 * record the latest state so late listeners can catch up.
 */
package unnamed;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps lifecycle callbacks and forwards start, stop and destroy events to them.
 */
public class LifecycleTargetTracker implements Lifecycle {

    public final Set<LifecycleListener> targets = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean isAttached;
    public boolean isDestroyed;

    /**
     * A new listener at once gets the current state: destroy wins over start, and a never-started
     * tracker reports stop.
     */
    @Override
    public void addListener(LifecycleListener target) {
        targets.add(target);

        if (isDestroyed) {
            target.onDestroy();
        } else if (isAttached) {
            target.onStart();
        } else {
            target.onStop();
        }
    }

    @Override
    public void removeListener(LifecycleListener target) {
        targets.remove(target);
    }

    /**
     * isAttached is left as it is; addListener checks isDestroyed first.
     */
    public void destroy() {
        isDestroyed = true;
        // Iterating a snapshot lets a listener add or remove listeners while it is being notified.
        for (LifecycleListener target : Util.getSnapshot(targets)) {
            target.onDestroy();
        }
    }

    public void start() {
        isAttached = true;
        for (LifecycleListener target : Util.getSnapshot(targets)) {
            target.onStart();
        }
    }

    public void stop() {
        isAttached = false;
        for (LifecycleListener target : Util.getSnapshot(targets)) {
            target.onStop();
        }
    }
}
