package app.media.internal;

/** Stand-in for ExoPlayer's PlaybackInfo under the name R8 merged it into: its timeline and track selection. */
public class PlaybackState {
    public Object timeline;
    public TrackSelection trackSelection = new TrackSelection();

    /** The selected tracks. */
    public static class TrackSelection {
        public Object tracks;
    }
}
