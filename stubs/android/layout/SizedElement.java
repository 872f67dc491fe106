package layout;

/** Stand-in for Compose's IntrinsicMeasurable under the name the copies use: its intrinsic sizes. */
public interface SizedElement {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
