package app.dispatch;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the Facebook SDK's user data store under the name R8 merged it into: its preferences, once initialized. */
public final class AccountManager {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AccountManager instance = new AccountManager();
    public static SharedPreferences sharedPreferences;

    private AccountManager() {
    }

    public void initialize() {
        initialized.set(true);
    }
}
