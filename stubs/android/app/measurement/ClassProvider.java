package app.measurement;

/** Stand-in for a GMS measurement flag provider type (an R8-merged internal). */
public interface ClassProvider {
}
