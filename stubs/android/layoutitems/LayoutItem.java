package layoutitems;

/** Stand-in for a lazy layout item under the name the copies use. */
public class LayoutItem {
}
