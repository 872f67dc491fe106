package android.support.v4.media;

/** Stand-in for the R8-merged string helper under this name: a text and a number. */
public final class a_2 {
    private a_2() {
    }

    public static String e(String text, int value) {
        return text + value;
    }
}
