package gl;

/** Stand-in for a logger interface under the name R8 merged it into. */
public interface ThemeAccess {
    void logDebug(String message);
}
