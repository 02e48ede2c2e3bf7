/*
 * Forwards process lifecycle events to AppOpenManager in the shape of the lifecycle library's
 * generated adapters; only ON_START is passed on, to its onStart.
 */
package com.obtenor.office.reader.support;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager receiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The ON_ANY pass is ignored, since no receiver method observes every event.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_START) {
            // The logger's approveCall keeps onStart from running twice for the same event; with
            // no logger the call always goes through.
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.receiver.onStart();
            }

            return;
        }
    }
}
