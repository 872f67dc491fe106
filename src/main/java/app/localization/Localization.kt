package app.localization

import java.util.Locale

/** This English text, or [japanese] when the device language is Japanese. */
fun String.jpOrDefault(japanese: String): String =
    if (Locale.getDefault().language == "ja") japanese else this
