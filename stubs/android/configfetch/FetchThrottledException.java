package configfetch;

/** Stand-in for FirebaseRemoteConfigFetchThrottledException under the name the copies use. */
public class FetchThrottledException extends Exception {
    public FetchThrottledException(String message) {
        super(message);
    }
}
