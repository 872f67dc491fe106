package app.measurement;

/** Stand-in for a GMS measurement flag reader under the name R8 merged it into. */
public class ErrorFragmentReader {
}
