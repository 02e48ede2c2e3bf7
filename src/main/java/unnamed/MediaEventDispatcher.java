/*
 * Forwards decoder and rendering events to a listener by posting each call on a Handler. When no
 * listener is given, the handler is dropped and every dispatch becomes a no-op, so callers may
 * call these methods without checking for a listener. Each method captures its arguments and posts
 * one runnable, so the listener runs on the handler's thread in posting order. Method names here
 * do not always match the listener method they reach, so the lambda body is the true mapping.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.zzrg;

public final class MediaEventDispatcher {
    public final DecoderEventListener listener;
    public final Handler handler;

    public MediaEventDispatcher(Handler handler, DecoderEventListener decoderEventListener) {
        // A listener without a handler is rejected with NullPointerException, since events could
        // not be delivered.
        if (decoderEventListener != null) {
            if (handler == null) {
                throw new NullPointerException();
            }
        } else {
            // Without a listener the handler is forced to null, which disables every dispatch
            // method.
            handler = null;
        }
        this.handler = handler;
        this.listener = decoderEventListener;
    }

    public final void dispatchCodecInput(final DecoderCounters decoderCounters) {
        Handler handler = this.handler;
        if (handler != null) {
            // Calls listener.onInputFormatChanged with the counters.
            handler.post(() -> listener.onInputFormatChanged(decoderCounters));
        }
    }

    public final void dispatchDecoderInitialized(final String str, final long timestampMs, final long durationMs) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> listener.onDecoderInitialized(str, timestampMs, durationMs));
        }
    }

    public final void dispatchInputFormatChanged(final zzrg decoderConfig, final InputFormat inputFormat) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                // Posted as one runnable, so the listener always gets onDecoderConfig before
                // onDecoderInputFormat.
                listener.onDecoderConfig(decoderConfig);
                listener.onDecoderInputFormat(decoderConfig, inputFormat);
            });
        }
    }

    public final void dispatchDroppedFrames(final int count, final long elapsedMs) {
        Handler handler = this.handler;
        if (handler != null) {
            // Forwards to onAudioSinkUnderrun with the count and elapsed time.
            handler.post(() -> listener.onAudioSinkUnderrun(count, elapsedMs));
        }
    }

    public final void dispatchFrameRendered(final long timeMs, int count) {
        Handler handler = this.handler;
        if (handler != null) {
            // Forwards to onDroppedFrames with the time first and then the count.
            handler.post(() -> listener.onDroppedFrames(timeMs, count));
        }
    }

    public final void dispatchSizeChanged(final VideoSize videoSize) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> listener.onDecoderCounters(videoSize));
        }
    }

    public final void dispatchRenderedFirstFrame(final Object surfaceFormat) {
        if (this.handler != null) {
            // The timestamp is taken on the calling thread before posting, so handler delay does
            // not shift the reported time.
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            this.handler.post(() -> listener.onRenderedFirstFrame(surfaceFormat, elapsedRealtime));
        }
    }

    public final void dispatchDecoderReleased(final String str) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> listener.onDecoderName(str));
        }
    }

    public final void dispatchDisabled(final DecoderCounters decoderCounters) {
        // Counters are updated on the caller's thread and again inside the posted runnable, right
        // before the listener reads them.
        decoderCounters.update();
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> {
                decoderCounters.update();
                listener.onVideoInputFormatChanged(decoderCounters);
            });
        }
    }

    public final void dispatchError(final Exception exc) {
        Handler handler = this.handler;
        if (handler != null) {
            handler.post(() -> listener.onDecoderError(exc));
        }
    }
}
