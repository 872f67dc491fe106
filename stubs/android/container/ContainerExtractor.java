package container;

/** Stand-in for one of ExoPlayer's container extractors under the name the copies use. */
public class ContainerExtractor implements extract.Extractor {
}
