package transport;

/** Stand-in for datatransport's Priority under the name the copies use. */
public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
