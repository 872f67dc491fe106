package phenotype;

/** Stand-in for GMS phenotype's DirectBootUtils: the user manager, once looked up. */
public final class DirectBootUtils {
    public static volatile Object userManager;

    private DirectBootUtils() {
    }
}
