package mediasource;

/** Stand-in for ExoPlayer's MediaSource under the name the copies use. */
public interface Source {
    /** Stand-in for MediaSource.MediaPeriodId: the period's uid and window sequence number. */
    final class PeriodId {
        public final Object periodUid;
        public final long windowSequenceNumber;

        public PeriodId(Object periodUid, long windowSequenceNumber) {
            this.periodUid = periodUid;
            this.windowSequenceNumber = windowSequenceNumber;
        }

        @Override
        public boolean equals(Object other) {
            // ExoPlayer's MediaPeriodId also compares the ad group, ad and next ad group indices.
            return other instanceof PeriodId && periodUid.equals(((PeriodId) other).periodUid)
                    && windowSequenceNumber == ((PeriodId) other).windowSequenceNumber;
        }

        @Override
        public int hashCode() {
            return 31 * periodUid.hashCode() + Long.hashCode(windowSequenceNumber);
        }
    }
}
