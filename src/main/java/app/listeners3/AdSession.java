/*
 * Declares the callbacks that the invoker classes in this package drive, plus two value types that
 * carry event context. Most callbacks take no arguments, and a few carry load data, decoder
 * counters, a frame size, an error, a position or a state. Each invoker's invoke(Object) casts its
 * argument to this interface and calls one or more callbacks, sometimes a @Deprecated variant next
 * to its newer form. EventSet pairs each set flag with its AdSessionConfig, and AdSessionConfig is
 * an immutable snapshot compared by value across all ten of its fields.
 */
package app.listeners3;

import android.util.SparseArray;

import com.google.android.exoplayer2.g0_2;

import java.util.Arrays;

public interface AdSession {
    @Deprecated
    void onAltFormatChangedLegacy();

    @Deprecated
    void onPlayerErrorLegacy();

    void onSeekToDefaultPosition();

    void onSkipSilenceEnabledChanged();

    void onRendererReset();

    void onMetadata();

    @Deprecated
    void onDecoderCountersUpdatedLegacy();

    /**
     * MediaLoadDataInvoker.invoke calls this with the LoadData it was built with.
     */
    void onMediaItemTransitioned(mediasource.LoadData mediaLoadData);

    void onSeekFinished();

    void onDownstreamFormatChanged();

    void onDrmSessionAcquired();

    void onDrmSessionReleased();

    void onMediaPeriodReleased();

    void onDrmKeysRestored();

    void onDeviceVolumeChanged();

    void onLoadCanceled();

    void onLoadEnded();

    @Deprecated
    void onTrackSelectionLegacy();

    @Deprecated
    void onInputFormatChangedLegacy();

    void onPlayerReady();

    void onLoadStarted();

    void onPlaybackResumed();

    void onPlaybackSuppressed();

    @Deprecated
    void onPlaylistMetadataLegacy();

    void onPlayerIdle();

    @Deprecated
    void onPositionDiscontinuityLegacy();

    @Deprecated
    void onSeekProcessed();

    /**
     * Has the same signature as onEvents: both take the player and an EventSet that pairs each set
     * flag with its AdSessionConfig.
     */
    void sessionEvents(com.google.android.exoplayer2.z_2 player, AdSession.EventSet eventSet);

    void onIsPlayingChanged();

    void onShuffleModeChanged();

    @Deprecated
    void onPlaybackStateLegacy();

    void onDecoderInitialized();

    void onMediaPeriodCreated();

    void onMediaSourceSet();

    void onFormatChanged();

    @Deprecated
    void onLoadingChangedLegacy();

    void onAvailableCommandsChanged();

    void onPlaylistMetadataChanged();

    void onPlaybackEnded();

    void onRepeatModeChanged();

    void onLoadError();

    void onTimelineChanged();

    void onDroppedFrames();

    void onDecoderReleased();

    /**
     * PurchaseResponseHandler.invoke calls this with its stored counters and then calls
     * onDecoderCountersUpdatedLegacy, so implementations see both for one dispatch.
     */
    void onDecoderCountersUpdated(decoder.DecoderStats counters);

    void onCueTextChanged();

    void onVideoSizeChanged(video.FrameSize size);

    void onDrmKeysLoaded();

    void onDrmKeysRemoved();

    void onPlaybackParametersChanged();

    @Deprecated
    void onMaxSeekToPreviousLegacy();

    void onVolumeChanged();

    @Deprecated
    void onDroppedFramesLegacy();

    void onDrmSessionError();

    void onUpstreamDiscarded();

    void onAudioSessionIdChanged();

    void onEventsFlushed();

    void onBandwidthEstimate();

    void onRendererReady();

    void onRenderedFirstFrame();

    /**
     * ReviewCompletionHandler calls this when its type is 0, passing the config and load data it
     * was built with.
     */
    void onDownstreamMediaStarted(AdSession.AdSessionConfig config, mediasource.LoadData mediaSourceEventTime);

    void onPlayerErrorChanged(com.google.android.exoplayer2.x_2 error);

    void onPlayerCompleted();

    /**
     * PositionDiscontinuityInvoker supplies the event time, window index and position it captured.
     */
    void onPositionDiscontinuity(AdSession.AdSessionConfig eventTime, int oldWindowIndex, long oldPositionMs);

    @Deprecated
    void onFormatChangedLegacy();

    void onTracksChanged();

    @Deprecated
    void onPlaybackSuppressionLegacy();

    void onSeekBackIncrementChanged();

    void onAltFormatChanged();

    /**
     * PlaybackStateInvoker passes its stored index here as the state, right after calling
     * onPlaylistMetadataLegacy.
     */
    void onPlaybackStateChanged(int state);

    void onSeekForwardIncrementChanged();

    void onIsLoadingChanged();

    @Deprecated
    void onPlaybackParametersLegacy();

    void onDeviceInfoChanged();

    @Deprecated
    void onTracksChangedLegacy();

    void onMediaMetadataChanged();

    void onPlayerReleased();

    void onEvents(com.google.android.exoplayer2.z_2 player, AdSession.EventSet eventSet);

    @Deprecated
    void onDecoderInitializedLegacy();

    void onSeekBackStarted();

    void onSurfaceSizeChanged();

    void onLoadCompleted();

    void onPositionDiscontinuityNew();

    @Deprecated
    void onTimelineChangedLegacy();

    /**
     * Overloads the no-argument onMetadata, so implementations must provide both.
     */
    void onMetadata(playback.PlaybackSnapshot snapshot);

    /**
     * Holds the flag set together with one config per flag it contains, keyed in events by the
     * flag value.
     */
    final class EventSet {
        public final playerutil.Flags flags;
        public final SparseArray<AdSessionConfig> events;

        public EventSet(playerutil.Flags flagSet, SparseArray<AdSessionConfig> configsByFlag) {
            this.flags = flagSet;
            // Keep only the configs of the flags that are set
            SparseArray<AdSessionConfig> selectedConfigs = new SparseArray<>(flagSet.size());
            for (int i = 0; i < flagSet.size(); i++) {
                int flag = flagSet.flagAt(i);
                AdSessionConfig config = configsByFlag.get(flag);
                // getClass() on a null config throws NullPointerException, so every set flag must
                // have an entry in configsByFlag; a missing one fails here, during construction.
                config.getClass();
                selectedConfigs.append(flag, config);
            }
            this.events = selectedConfigs;
        }

        /**
         * Reads bit i of the flag set's bits directly; the events array is not consulted.
         */
        public final boolean contains(int i) {
            return this.flags.bits.get(i);
        }
    }

    /**
     * The fields come in two groups: timeline, windowIndex, mediaPeriodId and
     * eventPlaybackPositionMs, and their current* counterparts. realtimeMs and
     * totalBufferedDurationMs stand alone.
     */
    final class AdSessionConfig {
        public final long realtimeMs;
        public final g0_2 timeline;
        public final int windowIndex;
        public final mediasource.Source.PeriodId mediaPeriodId;
        public final long eventPlaybackPositionMs;
        public final g0_2 currentTimeline;
        public final int currentWindowIndex;
        public final mediasource.Source.PeriodId currentMediaPeriodId;
        public final long currentPlaybackPositionMs;
        public final long totalBufferedDurationMs;

        public AdSessionConfig(
                long realtimeMs,
                g0_2 timeline,
                int windowIndex,
                mediasource.Source.PeriodId mediaPeriodId,
                long eventPlaybackPositionMs,
                g0_2 currentTimeline,
                int currentWindowIndex,
                mediasource.Source.PeriodId currentMediaPeriodId,
                long currentPlaybackPositionMs,
                long totalBufferedDurationMs) {

            this.realtimeMs = realtimeMs;
            this.timeline = timeline;
            this.windowIndex = windowIndex;
            this.mediaPeriodId = mediaPeriodId;
            this.eventPlaybackPositionMs = eventPlaybackPositionMs;
            this.currentTimeline = currentTimeline;
            this.currentWindowIndex = currentWindowIndex;
            this.currentMediaPeriodId = currentMediaPeriodId;
            this.currentPlaybackPositionMs = currentPlaybackPositionMs;
            this.totalBufferedDurationMs = totalBufferedDurationMs;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Uses an exact-class check, so only another AdSessionConfig can be equal; the class
            // is final, so no subclass case arises.
            if (obj == null || AdSessionConfig.class != obj.getClass()) {
                return false;
            }
            AdSessionConfig other = (AdSessionConfig) obj;
            // Compares the primitive fields first, so the && chain stops before the four object
            // comparisons as soon as any number differs.
            return this.realtimeMs == other.realtimeMs && this.windowIndex == other.windowIndex && this.eventPlaybackPositionMs == other.eventPlaybackPositionMs && this.currentWindowIndex == other.currentWindowIndex && this.currentPlaybackPositionMs == other.currentPlaybackPositionMs && this.totalBufferedDurationMs == other.totalBufferedDurationMs && basics.Equality.areEqual(this.timeline, other.timeline) && basics.Equality.areEqual(this.mediaPeriodId, other.mediaPeriodId) && basics.Equality.areEqual(this.currentTimeline, other.currentTimeline) && basics.Equality.areEqual(this.currentMediaPeriodId, other.currentMediaPeriodId);
        }

        @Override
        public final int hashCode() {
            // Hashes the same ten fields that equals compares, boxing the primitives, so equal
            // configs give equal hash codes.
            return Arrays.hashCode(new Object[]{Long.valueOf(this.realtimeMs), this.timeline, Integer.valueOf(this.windowIndex), this.mediaPeriodId, Long.valueOf(this.eventPlaybackPositionMs), this.currentTimeline, Integer.valueOf(this.currentWindowIndex), this.currentMediaPeriodId, Long.valueOf(this.currentPlaybackPositionMs), Long.valueOf(this.totalBufferedDurationMs)});
        }
    }
}
