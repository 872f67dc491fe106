package f2;

import java.util.Locale;

/** Stand-in for Compose's AndroidLocale under the name R8 merged it into: its Java locale. */
public class AndroidLocale extends JavaLocaleWrapper {
    public AndroidLocale(Locale locale) {
        super(locale);
    }

    public Locale getJavaLocale() {
        return locale;
    }
}
