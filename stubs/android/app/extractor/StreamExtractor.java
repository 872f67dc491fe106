package app.extractor;

/** Stand-in for ExoPlayer's Extractor under the name the copies use. */
public interface StreamExtractor {
}
