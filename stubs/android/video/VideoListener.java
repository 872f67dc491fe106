package video;

import decoder.DecoderCounters;

/** Stand-in for ExoPlayer's VideoRendererEventListener under the name the copies use. */
public interface VideoListener {
    void onCountersReceived(DecoderCounters counters);

    /** Tells its listener on the playback thread. */
    class Dispatcher {
        /**
         * Has no handler; ExoPlayer's posts through one.
         */
        public final VideoListener listener;

        public Dispatcher(VideoListener listener) {
            this.listener = listener;
        }
    }
}
