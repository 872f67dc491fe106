package f2;

/** Stand-in for Compose's PlatformLocaleDelegate under the name R8 merged it into. */
public interface ReadyGoTimerTask {
    LocaleSet getLocaleList();

    JavaLocaleWrapper localeFromTag(String languageTag);
}
