package mediasource;

/** Stand-in for ExoPlayer's MediaSourceEventListener under the name the copies use. */
public interface SourceEventListener {
}
