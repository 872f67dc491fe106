package playback;

/** Stand-in for ExoPlayer's metadata event under the name the copies use: the entry index. */
public class PlaybackSnapshot {
    public final int index;

    public PlaybackSnapshot(int index) {
        this.index = index;
    }
}
