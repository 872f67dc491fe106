package recreation;

/** Stand-in for AndroidX's ActivityCompat recreate helper under the name the copies use. */
public final class ActivityHelper {
    public static int mode;

    private ActivityHelper() {
    }
}
