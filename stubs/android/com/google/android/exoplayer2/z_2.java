package com.google.android.exoplayer2;

import selection.TrackSelectionSettings;

/** Stand-in for ExoPlayer's Player interface under its R8 name: the track-selection parameters the copies read and set. */
public interface z_2 {
    TrackSelectionSettings getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionSettings parameters);

    /** Stand-in for Player.Listener under its R8 name. */
    interface c_2 {
    }

    /** Stand-in for Player.PositionInfo under its R8 name. */
    class d_2 {
    }
}
