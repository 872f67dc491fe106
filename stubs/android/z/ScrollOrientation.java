package z;

/** Stand-in for Compose's Orientation under the name R8 merged it into. */
public enum ScrollOrientation {
    Vertical, Horizontal
}
