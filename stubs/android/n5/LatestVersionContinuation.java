package n5;

/** Stand-in for WorkManager's WorkDatabasePathHelper constants under the name R8 merged them into. */
public final class LatestVersionContinuation {
    public static final String tag = "WM-WrkDbPathHelper";
    public static final String[] fileSuffixes = {"-journal", "-shm", "-wal"};

    private LatestVersionContinuation() {
    }
}
