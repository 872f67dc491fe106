/*
 * Read-only contract for anything that reports a single boolean enabled state.
 */
package app.measurement;

public interface BooleanGetter {
    boolean isEnabled();
}
