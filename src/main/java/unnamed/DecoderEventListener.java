/*
 * Listener interface through which decoder and playback events are reported: decoder setup and
 * naming, errors, input format changes, dropped frames, audio sink underruns and the first
 * rendered frame.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzrg;

public interface DecoderEventListener {

    void onDecoderCounters(VideoSize videoSize);

    /**
     * Deprecated; onDecoderInputFormat takes the same zzrg type along with an InputFormat.
     */
    @Deprecated
    void onDecoderConfig(zzrg decoderConfig);
    
    void onDecoderError(Exception e);

    void onDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onDecoderInputFormat(zzrg format, InputFormat decoderReuseEvaluation);

    void onDecoderName(String decoderName);

    void onDroppedFrames(long count, int elapsedMs);

    void onAudioSinkUnderrun(int bufferSize, long estimatedBufferedDurationMs);

    void onInputFormatChanged(DecoderCounters counters);

    void onRenderedFirstFrame(Object surface, long renderTimeMs);

    void onVideoInputFormatChanged(DecoderCounters counters);
}
