package app.measurement;

/** Stand-in for a GMS measurement flag interface (an R8-merged internal). */
public interface RolloutFlag {
    boolean isEnabled();

    void reset();
}
