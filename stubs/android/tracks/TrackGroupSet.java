package tracks;

import com.google.android.exoplayer2.Format;

/** Stand-in for ExoPlayer's TrackGroup under the name the copies use: its formats. */
public class TrackGroupSet {
    public final Format[] formats;
    public final int length;

    public TrackGroupSet(Format... formats) {
        // Accepts zero formats, which ExoPlayer rejects.
        this.formats = formats;
        this.length = formats.length;
    }
}
