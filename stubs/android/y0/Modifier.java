package y0;

/** Stand-in for Compose's Modifier as the Java copies name it. */
public interface Modifier {
}
