package f2;

import java.util.Locale;

/** Stand-in for Compose's AndroidLocale under the name R8 merged it into. */
public class JavaLocaleWrapper {
    public final Locale locale;

    public JavaLocaleWrapper(Locale locale) {
        this.locale = locale;
    }
}
