package v0;

/** Stand-in for Compose's Saver under the name R8 merged it into. */
public class LocalTheme {
}
