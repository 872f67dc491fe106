package j0;

/** Stand-in for Compose material's LocalContentColor holder under the name R8 merged it into. */
public final class AccountManager {
    public static final Object localContentColor = new Object();

    private AccountManager() {
    }
}
