package selection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import source.TrackGroupInfo;

/** Stand-in for ExoPlayer's TrackSelectionParameters: overrides by group and disabled track types. */
public final class TrackSelectionSettings {
    public final Map<TrackGroupInfo, TrackOverride> overrides;
    public final Set<Integer> disabledTypes;

    public TrackSelectionSettings(Map<TrackGroupInfo, TrackOverride> overrides, Set<Integer> disabledTypes) {
        this.overrides = overrides;
        this.disabledTypes = disabledTypes;
    }

    public Builder buildUpon() {
        return new Builder(this);
    }

    /** Changes a copy of the settings. */
    public static final class Builder {
        private final Map<TrackGroupInfo, TrackOverride> overrides;
        private final Set<Integer> disabledTypes;

        Builder(TrackSelectionSettings settings) {
            overrides = new HashMap<>(settings.overrides);
            disabledTypes = new HashSet<>(settings.disabledTypes);
        }

        public Builder addOverride(TrackOverride override) {
            overrides.put(override.group, override);
            return this;
        }

        public Builder clearTrackTypeOverrides(int trackType) {
            overrides.values().removeIf(override -> override.group.c == trackType);
            return this;
        }

        public Builder enableTrackType(int trackType) {
            disabledTypes.remove(trackType);
            return this;
        }

        /**
         * Unlike ExoPlayer, which copies overrides and disabled types into immutable collections,
         * this stub hands over the builder's own map and set, so later builder calls change the
         * built settings.
         */
        public TrackSelectionSettings build() {
            return new TrackSelectionSettings(overrides, disabledTypes);
        }
    }
}
