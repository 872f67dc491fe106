package media;

/** Stand-in for a media source controller under the name the copies use. */
public final class SourceController {
    private SourceController() {
    }

    /** Told of source changes. */
    public interface Listener {
    }
}
