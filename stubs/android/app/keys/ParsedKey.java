package app.keys;

/** Stand-in for Tink's Key under the name the copies use. */
public interface ParsedKey {
}
