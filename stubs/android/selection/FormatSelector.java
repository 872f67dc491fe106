package selection;

import com.google.common.collect.l0_2;
import com.google.common.collect.m0_2;

import mediasource.TrackGroupData;

/** Stand-in for ExoPlayer's DefaultTrackSelector text/audio track scoring under the name the copies use. */
public final class FormatSelector {
    /** Natural ordering of integers. */
    public static final l0_2<Integer> integerOrdering = new l0_2<>(Integer::compare);

    private FormatSelector() {
    }

    /** The selector's parameters. */
    public static class Options {
        public String preferredLanguage;
    }

    /** A candidate track: its renderer, group, index, support and the selected text language. */
    public static class TrackInfo {
        public final int rendererIndex;
        public final TrackGroupData group;
        public final int trackIndex;
        public final Options options;
        public final int support;
        public final String selectedLanguage;

        public TrackInfo(int rendererIndex, TrackGroupData group, int trackIndex, Options options, int support, String selectedLanguage) {
            this.rendererIndex = rendererIndex;
            this.group = group;
            this.trackIndex = trackIndex;
            this.options = options;
            this.support = support;
            this.selectedLanguage = selectedLanguage;
        }
    }

    /** Stand-in for DefaultTrackSelector.TrackInfo. */
    public interface Candidate {
        /** Makes the candidates of one group. */
        interface Factory {
            m0_2 createFor(int rendererIndex, TrackGroupData group, int[] support);
        }
    }
}
