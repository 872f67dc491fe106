package playback;

/** Stand-in for ExoPlayer's Player.Listener under the name the copies use. */
public interface PlaybackListener {
    void onPlayerErrorCleared();

    void onRepeatModeChanged();
}
