/*
 * Contract for a boolean flag that reports whether it is enabled and exposes a reset hook.
 */
package app.measurement;

public interface BooleanFlag2 {
    void reset();

    boolean isEnabled();
}
