/*
 * Maps a class to its flag provider and reports whether that class is supported.
 */
package app.measurement;

public interface FlagProviderLookup {
    ClassProvider findFlagProvider(Class cls);

    boolean isFlagSupported(Class cls);
}
