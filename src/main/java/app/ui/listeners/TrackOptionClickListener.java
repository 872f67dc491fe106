/*
 * Applies the track chosen in a list to the player, then updates the list and dismisses l0. All of
 * this runs on click, using values captured at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.exoplayer2.ui.e_2;
import com.google.android.exoplayer2.z_2;

import selection.TrackOverride;

import source.TrackGroupInfo;

public final class TrackOptionClickListener implements View.OnClickListener {
    public final e_2.j_2 optionHolder;
    public final z_2 player;
    public final e_2.k_2 trackOption;
    public final TrackGroupInfo trackGroup;

    public TrackOptionClickListener(e_2.k_2 trackOption, z_2 player, TrackGroupInfo trackGroup, e_2.j_2 optionHolder) {
        this.trackOption = trackOption;
        this.player = player;
        this.trackGroup = trackGroup;
        this.optionHolder = optionHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        e_2.k_2 trackAdapter = this.trackOption;
        z_2 currentPlayer = this.player;
        TrackGroupInfo trackGroup = this.trackGroup;
        e_2.j_2 option = this.optionHolder;
        trackAdapter.getClass();
        // Copies the player's current parameters, adds a TrackOverride for trackGroup built from
        // option.b, enables the track type read from option.a.b.c, and applies the result.
        currentPlayer.setTrackSelectionParameters(currentPlayer.getTrackSelectionParameters().buildUpon().addOverride(new TrackOverride(trackGroup, com.google.common.collect.t.G(option.b))).enableTrackType(option.a.b.c).build());
        // The adapter is updated only after the new parameters have been set on the player, and l0
        // is dismissed last.
        trackAdapter.e(option.c);
        trackAdapter.this$0.l0.dismiss();
    }
}
