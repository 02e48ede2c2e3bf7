package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps lifecycle callbacks and forwards start, stop and destroy events to them.
 */
public class LifecycleTargetTracker implements LifecycleSource {

    public final Set<LifecycleCallback> targets = Collections.newSetFromMap(new WeakHashMap<LifecycleCallback, Boolean>());
    public boolean isAttached;
    public boolean isDestroyed;

    @Override
    public void addListener(LifecycleCallback target) {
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
    public void removeListener(LifecycleCallback target) {
        targets.remove(target);
    }

    public void destroy() {
        isDestroyed = true;
        for (LifecycleCallback target : BitmapUtils.getSnapshot(targets)) {
            target.onDestroy();
        }
    }

    public void start() {
        isAttached = true;
        for (LifecycleCallback target : BitmapUtils.getSnapshot(targets)) {
            target.onStart();
        }
    }

    public void stop() {
        isAttached = false;
        for (LifecycleCallback target : BitmapUtils.getSnapshot(targets)) {
            target.onStop();
        }
    }
}
