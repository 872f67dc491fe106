package app.media.tracks;

/** Stand-in for ExoPlayer's TrackGroupArray under the name the copies use. */
public class TrackGroups extends com.google.android.exoplayer2.f_2 {
    public static final TrackGroups EMPTY = new TrackGroups();

    public final TrackGroupItem[] groups;

    public TrackGroups(TrackGroupItem... groups) {
        this.groups = groups;
    }
}
