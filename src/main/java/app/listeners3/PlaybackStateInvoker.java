/*
 * Invocable that calls onPlaylistMetadataLegacy and then onPlaybackStateChanged with the index
 * given at construction; the two calls always come in that order.
 */
package app.listeners3;

public final class PlaybackStateInvoker implements playerutil.Action.Invocable {
    public final int index;

    public PlaybackStateInvoker(int index, com.google.android.exoplayer2.z_2.d_2 oldPosition, com.google.android.exoplayer2.z_2.d_2 newPosition, AdSession.AdSessionConfig eventTime) {
        this.index = index;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.index;
        AdSession listener = (AdSession) obj;
        listener.onPlaylistMetadataLegacy();
        listener.onPlaybackStateChanged(i);
    }
}
