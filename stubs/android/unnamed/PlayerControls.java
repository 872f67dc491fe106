package unnamed;

/** Stand-in for the R8-merged static helpers under this name: appends two texts. */
public final class PlayerControls {
    private PlayerControls() {
    }

    public static String appendTwoAndGet(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
