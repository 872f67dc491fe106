package app.crash;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the Facebook SDK's CrashShieldHandler under the name the copies use: a class that failed is turned off. */
public final class CrashGuard {
    private static final Set<Class<?>> disabled = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private CrashGuard() {
    }

    public static boolean isDisabled(Class<?> type) {
        return disabled.contains(type);
    }

    public static void handle(Class<?> type, Throwable error) {
        disabled.add(type);
    }
}
