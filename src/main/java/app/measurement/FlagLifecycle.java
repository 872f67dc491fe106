/*
 * Declares the initialize, enabled and ready checks that a lifecycle-aware flag implements.
 */
package app.measurement;

public interface FlagLifecycle {
    void initialize();

    boolean isEnabled();

    boolean isReady();
}
