package logging;

/** Stand-in for datatransport's Logging under the package the copies use. */
public final class Logging {
    private Logging() {
    }

    public static String getTag(String name) {
        // Never truncates, while datatransport cuts the tag to 23 characters below API 26.
        return "TRuntime." + name;
    }
}
