package util;

/** Stand-in for ExoPlayer's FlagSet under the package R8 gave it. */
public class FlagSet {
}
