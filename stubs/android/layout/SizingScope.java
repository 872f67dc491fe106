package layout;

/** Stand-in for Compose's IntrinsicMeasureScope under the name the copies use. */
public interface SizingScope {
    m2.l_2 getLayoutDirection();
}
