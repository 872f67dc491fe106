package source;

/** Stand-in for ExoPlayer's TrackGroup built from a bundle, under the name the copies use. */
public class MediaGroup extends com.google.android.exoplayer2.f_2 {
    public final String id;
    public final com.google.android.exoplayer2.o_2[] formats;

    public MediaGroup(String id, com.google.android.exoplayer2.o_2[] formats) {
        this.id = id;
        this.formats = formats;
    }
}
