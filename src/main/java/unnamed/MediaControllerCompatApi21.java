/*
 * Bridges framework media-session types to callers that hold them only as Object. Static helpers
 * cast those objects back to MediaController, MediaSession.Token or PlaybackInfo and call the
 * framework. Incoming controller events go through CallbackWrapper, which unpacks each one into
 * plain values and forwards it to a ControllerListener. wrapCallback produces that wrapper for
 * registration.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import java.util.List;

/**
 * Helper for accessing features in {@link android.media.session.MediaController}.
 */
public class MediaControllerCompatApi21 {
    /**
     * Turns a PlaybackInfo's AudioAttributes into the single int stream type that
     * ControllerListener.onAudioInfoChanged receives.
     */
    public static class AudioAttributesConverter {
        public static AudioAttributes getAudioAttributes(Object obj) {
            return ((MediaController.PlaybackInfo) obj).getAudioAttributes();
        }

        /**
         * obj must be a MediaController.PlaybackInfo, or the cast throws ClassCastException.
         */
        public static int getLegacyStreamType(Object obj) {
            AudioAttributes attributes = getAudioAttributes(obj);
            return toLegacyStreamType(attributes);

        }

        /**
         * Flag bits are tested before usage, and the first match wins: flags with bit 1 set give 7
         * whatever the usage, flags 4 with bit 1 clear give 6, and with neither bit set the usage
         * decides, so usage 13 gives 1, usage 2 gives 0, and a usage not listed gives 3.
         */
        public static int toLegacyStreamType(AudioAttributes audioAttributes) {
            if ((audioAttributes.getFlags() & 1) == 1) {
                return 7;
            } else if ((audioAttributes.getFlags() & 4) == 4) {
                return 6;
            } else {
                switch (audioAttributes.getUsage()) {
                    case 2:
                        return 0;
                    case 3:
                        return 8;
                    case 4:
                        return 4;
                    case 5:
                        return 5;
                    case 6:
                        return 2;
                    // Usages 5, 7, 8, 9 and 10 all give the same result, 5.
                    case 7:
                        return 5;
                    case 8:
                        return 5;
                    case 9:
                        return 5;
                    case 10:
                        return 5;
                    case 13:
                        return 1;
                    default:
                        return 3;
                }
            }
        }
    }

    /**
     * Receives framework controller callbacks and hands each one on to the wrapped listener, one
     * call per event, in the order the framework delivers them.
     */
    public static class CallbackWrapper<T extends ControllerListener> extends MediaController.Callback {
        public final T listener;

        public CallbackWrapper(T listener) {
            this.listener = listener;
        }

        @Override
        public void onSessionDestroyed() {
            this.listener.onSessionDestroyed();
        }

        @Override
        public void onSessionEvent(String str, Bundle bundle) {
            // The class loader is set on the bundle before the listener reads it, so Parcelables
            // inside are unparceled with the app's classes.
            MediaSessionCompat.ensureClassLoader(bundle);
            this.listener.onSessionEvent(str, bundle);
        }

        @Override
        public void onAudioInfoChanged(MediaController.PlaybackInfo playbackInfo) {
            // PlaybackInfo is flattened into five ints here, so the listener never touches the
            // framework type; the stream type comes from AudioAttributesConverter.
            this.listener.onAudioInfoChanged(playbackInfo.getPlaybackType(), AudioAttributesConverter.getLegacyStreamType(playbackInfo), playbackInfo.getVolumeControl(), playbackInfo.getMaxVolume(), playbackInfo.getCurrentVolume());
        }

        @Override
        public void onExtrasChanged(Bundle bundle) {
            // Same class-loader step as onSessionEvent, for the extras bundle.
            MediaSessionCompat.ensureClassLoader(bundle);
            this.listener.onExtrasChanged(bundle);
        }

        @Override
        public void onPlaybackStateChanged(PlaybackState playbackState) {
            this.listener.onPlaybackStateChanged(playbackState);
        }

        @Override
        public void onMetadataChanged(MediaMetadata mediaMetadata) {
            this.listener.onMetadataChanged(mediaMetadata);
        }

        @Override
        public void onQueueChanged(List<MediaSession.QueueItem> list) {

            this.listener.onQueueChanged(list);

        }

        @Override
        public void onQueueTitleChanged(CharSequence charSequence) {
            this.listener.onQueueTitleChanged(charSequence);
        }
    }

    /**
     * Takes Object and List<?> instead of framework types, so implementers compile without those
     * classes.
     */
    public interface ControllerListener {
        void onAudioInfoChanged(int playbackType, int streamType, int volumeControl, int maxVolume, int currentVolume);

        void onExtrasChanged(Bundle bundle);

        void onMetadataChanged(Object obj);

        void onPlaybackStateChanged(Object obj);

        void onQueueChanged(List<?> list);

        void onQueueTitleChanged(CharSequence charSequence);

        void onSessionDestroyed();

        void onSessionEvent(String str, Bundle bundle);
    }

    /**
     * Returns Object so callers never name MediaController.Callback; the result must be registered
     * with a MediaController to receive events.
     */
    public static Object wrapCallback(ControllerListener controllerListener) {
        return new CallbackWrapper(controllerListener);
    }

    /**
     * obj must be a MediaController; returns whether the controller accepted the key event.
     */
    public static boolean dispatchMediaButton(Object obj, KeyEvent keyEvent) {
        return ((MediaController) obj).dispatchMediaButtonEvent(keyEvent);
    }

    /**
     * obj must be a MediaSession.Token; the new controller is returned as Object for the caller to
     * keep.
     */
    public static Object createController(Context context, Object obj) {
        return new MediaController(context, (MediaSession.Token) obj);
    }

    public static void sendCommand(Object obj, String str, Bundle bundle, ResultReceiver resultReceiver) {
        ((MediaController) obj).sendCommand(str, bundle, resultReceiver);
    }
}
