package selection;

import com.google.common.collect.l0_2;
import com.google.common.collect.m0_2;

import tracks.TrackGroupSet;

/** Stand-in for ExoPlayer's DefaultTrackSelector video track scoring under the name the copies use. */
public final class TrackSelector {
    /** Natural ordering of integers. */
    public static final l0_2<Integer> sharedTypes = new l0_2<>(Integer::compare);

    private TrackSelector() {
    }

    /** The viewport limits. */
    public static class Parameters {
        public int maxWidth = Integer.MAX_VALUE;
        public int maxHeight = Integer.MAX_VALUE;
        public boolean orientationAware = true;
    }

    /** A candidate video track. */
    public static class TrackCandidate {
        public final int groupIndex;
        public final TrackGroupSet group;
        public final int trackIndex;
        public final Parameters parameters;
        public final int support;
        public final int rendererSupport;
        public final boolean withinViewport;

        public TrackCandidate(int groupIndex, TrackGroupSet group, int trackIndex, Parameters parameters, int support, int rendererSupport, boolean withinViewport) {
            this.groupIndex = groupIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.support = support;
            this.rendererSupport = rendererSupport;
            this.withinViewport = withinViewport;
        }
    }

    /** Makes candidate tracks. */
    public interface TrackFactory {
        /** Makes the candidates of one group. */
        interface Creator {
            m0_2 createTracks(int groupIndex, TrackGroupSet trackGroup, int[] supports);
        }
    }
}
