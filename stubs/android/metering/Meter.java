package metering;

/** Stand-in for ExoPlayer's BandwidthMeter under the name the copies use. */
public interface Meter {
    /** Stand-in for BandwidthMeter.EventListener. */
    interface EventListener {
    }
}
