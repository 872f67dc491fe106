package captions;

/** Stand-in for ExoPlayer's CueGroup under the name the copies use. */
public final class Captions {
    public static final Captions NONE = new Captions();

    private Captions() {
    }
}
