package units;

/** Stand-in for Compose's LayoutDirection under the name the copies use. */
public enum Direction {
    Ltr, Rtl
}
