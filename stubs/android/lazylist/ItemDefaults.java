package lazylist;

/** Stand-in for Compose's lazy list item defaults under the name the copies use. */
public final class ItemDefaults {
    public static final ItemDefaults DEFAULT = new ItemDefaults();

    private ItemDefaults() {
    }
}
