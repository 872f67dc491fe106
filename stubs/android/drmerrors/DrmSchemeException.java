package drmerrors;

/** Stand-in for ExoPlayer's UnsupportedDrmException under the name the copies use. */
public class DrmSchemeException extends Exception {
    /**
     * Holds no reason code, unlike ExoPlayer's UnsupportedDrmException.
     */
    public DrmSchemeException(Throwable cause) {
        super(cause);
    }
}
