package f2;

import java.util.List;

/** Stand-in for Compose's LocaleList under the name R8 merged it into. */
public class LocaleSet {
    public final List locales;

    public LocaleSet(List locales) {
        this.locales = locales;
    }
}
