package app.ui.listeners;

import mediautil.Format;

/** Stand-in for ExoPlayer's TrackNameProvider: a readable name of a track. */
public interface TrackNameProvider {
    String getTrackName(Format format);
}
