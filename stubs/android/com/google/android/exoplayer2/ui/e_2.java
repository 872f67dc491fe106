package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.z_2;

import source.TrackGroupInfo;

/**
 * Stand-in for ExoPlayer's StyledPlayerControlView under its R8 name: the settings popup, its
 * adapters and the player that the merged click handlers use.
 */
public class e_2 extends FrameLayout {
    public z_2 O;
    public final PopupWindow l0;
    public int n0;
    public g_2 j0 = new g_2(new String[2]);
    public RecyclerView.Adapter<?> k0;
    public RecyclerView.Adapter<?> p0;
    public RecyclerView.Adapter<?> shownAdapter;
    public float playbackSpeed = 1f;
    public static final float[] x0 = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
    public int timelineUpdates;

    public e_2(Context context) {
        super(context);
        l0 = new PopupWindow(context);
    }

    /** Shows the given adapter in the settings popup. */
    public void e(RecyclerView.Adapter<?> adapter) {
        shownAdapter = adapter;
    }

    /** Updates the time bar. */
    public void o() {
        timelineUpdates++;
    }

    /** Lays out the settings popup again. */
    public void q() {
        l0.update();
    }

    /** Shows or hides the settings popup. */
    public static void a(e_2 view) {
        if (view.l0.isShowing()) {
            view.l0.dismiss();
        } else {
            view.l0.showAsDropDown(view);
        }
    }

    /** Sets the playback speed. */
    public static void b(e_2 view, float speed) {
        view.playbackSpeed = speed;
    }

    /** Audio track adapter. */
    public static class a_2 {
        public e_2 this$0$;
    }

    /** Playback speed adapter: the speeds and the selected index. */
    public static class d_2 {
        public e_2 this$0;
        public float[] b = {0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f};
        public int c = 3;
    }

    /** Settings row holder. */
    public static class f_2 extends RecyclerView.ViewHolder {
        public e_2 this$0;

        public f_2(android.view.View itemView) {
            super(itemView);
        }
    }

    /** Settings adapter: the row texts. */
    public static class g_2 {
        public final String[] b;

        public g_2(String[] b) {
            this.b = b;
        }
    }

    /** A track of a group: the group, the track's index and its name. */
    public static class j_2 {
        public TracksGroup a;
        public int b;
        public String c;
    }

    /** Track selection adapter. */
    public static class k_2 {
        public e_2 this$0;
        public String selectedName;

        public void e(String name) {
            selectedName = name;
        }
    }

    /** A group of tracks with its media group. */
    public static class TracksGroup {
        public TrackGroupInfo b;
    }
}
