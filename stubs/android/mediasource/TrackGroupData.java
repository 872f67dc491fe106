package mediasource;

/** Stand-in for ExoPlayer's TrackGroup under the name the copies use: its track count. */
public class TrackGroupData {
    public final int length;

    public TrackGroupData(int length) {
        this.length = length;
    }
}
