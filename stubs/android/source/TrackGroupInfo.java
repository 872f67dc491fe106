package source;

/** Stand-in for ExoPlayer's TrackGroup under the name the copies use: its track type c. */
public class TrackGroupInfo {
    public int c;
}
