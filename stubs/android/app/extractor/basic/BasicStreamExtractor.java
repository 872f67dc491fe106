package app.extractor.basic;

/** Stand-in for one of ExoPlayer's extractors under the name the copies use. */
public class BasicStreamExtractor implements app.extractor.StreamExtractor {
}
