package selection;

import android.os.Bundle;

/** Stand-in for ExoPlayer's TrackSelectionParameters under the name the copies use: built from a bundle. */
public class SelectionParameters extends com.google.android.exoplayer2.f_2 {
    public static final SelectionParameters DEFAULT = new SelectionParameters(new Builder(new Bundle()));

    public final Bundle values;

    public SelectionParameters(Builder builder) {
        this.values = builder.values;
    }

    /** Reads the parameters from a bundle. */
    public static class Builder {
        public final Bundle values;

        public Builder(Bundle bundle) {
            this.values = new Bundle(bundle);
        }
    }
}
