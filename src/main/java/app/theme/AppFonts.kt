package app.theme

import androidx.compose.ui.text.font.FontFamily

/** The font families of the account, settings, support and leaderboard screens. */
object AppFonts {
    /** Titles and names. */
    val primary: FontFamily get() = AppTypography.sfProDisplayFamily

    /** Row labels of the settings card. */
    val secondary: FontFamily get() = AppTypography.muliFamily

    /** Running text. */
    val body: FontFamily get() = AppTypography.sfProDisplayFamily
}
