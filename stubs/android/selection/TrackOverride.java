package selection;

import java.util.List;

import source.TrackGroupInfo;

/** Stand-in for ExoPlayer's TrackSelectionOverride: a group and the chosen track indexes in it. */
public final class TrackOverride {
    public final TrackGroupInfo group;
    public final List<Integer> trackIndices;

    public TrackOverride(TrackGroupInfo group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
