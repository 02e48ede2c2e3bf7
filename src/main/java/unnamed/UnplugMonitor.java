/*
 * Runs a callback once the device has run on battery for five minutes. BatteryReceiver listens for
 * battery-change broadcasts and posts each plugged state to the handler. There setUnplugged stores
 * the state and, while the receiver is registered, restarts the delay; plugging in cancels the
 * pending run. start registers and schedules, and stop cancels and unregisters.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;

public final class UnplugMonitor {
    public final Context context;
    public final BroadcastReceiver receiver;
    public Runnable callback;
    public Handler handler;
    public boolean registered = false;
    public boolean unplugged;

    public UnplugMonitor(Context context, Runnable onScreenOff) {
        this.context = context;
        callback = onScreenOff;
        receiver = new BatteryReceiver();
        // Bound to the looper of the constructing thread, so the callback and the state updates
        // run there.
        handler = new Handler();
    }

    public void start() {
        register();
        scheduleCallback();
    }

    public void stop() {
        cancelPending();
        unregister();
    }

    public void scheduleCallback() {
        cancelPending();
        if (unplugged) {
            // 5 * 60 * 1000 = 300000 ms; every battery broadcast reschedules, so the countdown
            // restarts with each one received while unplugged.
            handler.postDelayed(callback, 5 * 60 * 1000L);
        }
    }

    public final void cancelPending() {
        // Removes everything queued on this handler, including setUnplugged posts that the
        // receiver has not yet delivered.
        handler.removeCallbacksAndMessages(null);
    }

    public final void setUnplugged(boolean unplugged) {
        this.unplugged = unplugged;

        if (registered) {
            scheduleCallback();
        }
    }

    public final void register() {
        if (!registered) {
            context.registerReceiver(
                    receiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            );
            registered = true;
        }
    }

    public final void unregister() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    public final class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
                // EXTRA_PLUGGED is 0 on battery; a missing extra gives -1, which also counts as
                // unplugged.
                final boolean unplugged = plugged <= 0;

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        setUnplugged(unplugged);
                    }
                });
            }
        }
    }
}
