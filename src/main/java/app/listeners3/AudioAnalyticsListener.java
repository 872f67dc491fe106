/*
 * Declares an analytics collector that extends SourceEventListener, the meter's EventListener and
 * two further listener interfaces. It adds registration of AdSession listeners, attachment to a
 * player with a Looper, and a release step. The rest are audio callbacks: decoder setup, naming
 * and release, enable and disable with DecoderStats, input-format changes with a FormatEvaluation,
 * sink, codec and track errors, underruns, and position updates.
 */
package app.listeners3;

import android.os.Looper;

import com.google.common.collect.m0_2;

import mediasource.SourceEventListener;

public interface AudioAnalyticsListener
    extends com.google.android.exoplayer2.z_2.c_2, SourceEventListener, metering.Meter.EventListener,
    com.google.android.exoplayer2.drm.e_2 {
    /**
     * addListener and removeListener control which AdSession instances are registered with the
     * collector.
     */
    void addListener(AdSession listener);

    void removeListener(AdSession listener);

    void attachPlayer(com.google.android.exoplayer2.z_2 player, Looper looper);

    void release();

    void onAudioCodecError(Exception error);

    void onAudioCountersFinalized(decoder.DecoderStats counters);

    void onAudioDecoderInitializationCompleted(String decoderName, long initializedAtMs, long initializationDurationMs);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDisabled(decoder.DecoderStats counters);

    void onAudioEnabled(decoder.DecoderStats counters);

    void onAudioInputDisabled(decoder.DecoderStats counters);

    void onAudioInputFormatChanged(com.google.android.exoplayer2.o_2 format, decoder.FormatEvaluation evaluation);

    void onAudioInputFormatEnabled(com.google.android.exoplayer2.o_2 format, decoder.FormatEvaluation evaluation);

    void onAudioOutputReady(Object output, long renderTimeMs);

    void onAudioSessionEnded();

    void onAudioSinkError(Exception error);

    void onAudioSinkWritten(int count, long elapsedMs);

    void onAudioTrackError(Exception error);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedMs);

    void onAudioDecoderInitialized(String decoderName, long initializedAtMs, long initializationDurationMs);

    void onAudioDecoderNamed(String decoderName);

    void onAudioBufferUpdated(int count, long elapsedMs);

    void updatePeriodQueue(m0_2 queue, mediasource.Source.PeriodId readingPeriodId);

    void onAudioPositionUpdated(long positionUs);
}
