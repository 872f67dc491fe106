package com.google.android.exoplayer2;

import selection.TrackSelectionSettings;

/** Stand-in for ExoPlayer's Player interface under its R8 name: the track-selection parameters the copies read and set. */
public interface z_2 {
    TrackSelectionSettings getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionSettings parameters);

    /** Stand-in for Player.Listener under its R8 name, with the callbacks the copies call. */
    interface c_2 {
        void O(boolean value);

        void H(int value);

        void W(Object metadata);

        void c0(Object tracks);

        void K(Object deviceInfo);

        void G(Object timeline, int reason);

        void k();
    }

    /** Stand-in for Player.PositionInfo under its R8 name. */
    class d_2 {
    }
}
