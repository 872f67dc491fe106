package ads;

import android.os.Bundle;

/** Stand-in for ExoPlayer's AdPlaybackState under the name the copies use. */
public class AdState extends com.google.android.exoplayer2.f_2 {
    public final Object adsId;
    public final AdGroup[] groups;
    public final long startPositionUs;
    public final long contentDurationUs;
    public final int removedGroupCount;

    public AdState(Object adsId, AdGroup[] groups, long startPositionUs, long contentDurationUs, int removedGroupCount) {
        this.adsId = adsId;
        this.groups = groups;
        this.startPositionUs = startPositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedGroupCount = removedGroupCount;
    }

    /** The bundle key of a field: its number in base 36. */
    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }

    /** An ad group. */
    public static class AdGroup extends com.google.android.exoplayer2.f_2 {
        /**
         * Only the time is restored, from key 0; ExoPlayer's AdGroup also restores its count,
         * URIs, states and durations.
         */
        public static final com.google.android.exoplayer2.f_2.a_2 creator = bundle -> new AdGroup(bundle.getLong(keyForField(0)));

        public final long timeUs;

        public AdGroup(long timeUs) {
            this.timeUs = timeUs;
        }
    }
}
