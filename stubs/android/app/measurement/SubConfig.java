package app.measurement;

/** Stand-in for a GMS measurement config sub-message (an R8-merged internal). */
public class SubConfig {
}
