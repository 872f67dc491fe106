package unnamed;

/** Stand-in for the R8-merged static helper under this name: a builder that starts with a text. */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder startWith(String text) {
        return new StringBuilder(text);
    }
}
