package api;

/** Stand-in for GMS's Api under the name the copies use. */
public final class ApiSpec {
    private ApiSpec() {
    }

    /** A connected client. */
    public interface ClientHandle {
    }
}
