/*
 * Uses one source and one payload for two roles, chosen by how the object is called. As a
 * candidate factory, source is the selector Options and payload a String, and createFor builds one
 * TrackInfo per track in the group, pairing track i with support[i]. As an Invocable, type 0
 * passes payload as the error to onPlayerErrorChanged, 1 calls onIsLoadingChanged, and any other
 * value calls onAudioSessionIdChanged.
 */
package app.listeners3;

import com.google.common.collect.l0_2;
import com.google.common.collect.m0_2;

import mediasource.TrackGroupData;

public final class TrackFormatDispatcher implements playerutil.Action.Invocable, selection.FormatSelector.Candidate.Factory {
    public final Object source;
    public final Object payload;
    public final int type;

    public TrackFormatDispatcher(int type, Object source, Object payload) {
        this.type = type;
        this.source = source;

        this.payload = payload;
    }

    @Override
    public m0_2 createFor(int rendererIndex, TrackGroupData group, int[] support) {
        selection.FormatSelector.Options options = (selection.FormatSelector.Options) this.source;
        String arg = (String) this.payload;
        l0_2<Integer> ordering = selection.FormatSelector.integerOrdering;
        com.google.common.collect.t.b_2 listFactory = com.google.common.collect.t.b;
        com.google.common.collect.t.a_2 builder = new com.google.common.collect.t.a_2();
        // support needs at least group.length entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < group.length; i++) {
            builder.c(new selection.FormatSelector.TrackInfo(rendererIndex, group, i, options, support[i], arg));
        }
        return builder.e();
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((AdSession) obj).onPlayerErrorChanged((com.google.android.exoplayer2.x_2) this.payload);
                return;
            case 1:
                ((AdSession) obj).onIsLoadingChanged();
                return;
            default:
                ((AdSession) obj).onAudioSessionIdChanged();
                return;
        }
    }
}
