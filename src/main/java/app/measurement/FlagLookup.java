package app.measurement;

/**
 * Looks up a flag's value by its string name and returns it untyped.
 */
public interface FlagLookup {
    Object lookup(String name);
}
