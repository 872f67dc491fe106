package parser;

/** Stand-in for one of ExoPlayer's stream extractors under the name the copies use. */
public class StreamExtractor implements extract.Extractor {
}
