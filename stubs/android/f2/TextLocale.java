package f2;

/** Stand-in for Compose's text Locale under the name R8 merged it into. */
public class TextLocale {
    public final JavaLocaleWrapper platformLocale;

    public TextLocale(JavaLocaleWrapper platformLocale) {
        this.platformLocale = platformLocale;
    }
}
