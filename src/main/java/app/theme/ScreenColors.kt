/*
 * Plain color and font values for the profile and history screens. The colors are ARGB literals,
 * so the leading FF in each one means full opacity.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/** Colors and faces of the profile screen and the dispute (play history) screens. */
val ProfileBackground: Color = Color(0xFFF5F3FA)
val LinkButtonBackground: Color = Color(0xFF8E44FF)
val LinkButtonText: Color = Color(0xFFFFFFFF)
val ConnectedButtonBackground: Color = Color(0xFFF0EDF7)
val ButtonText: Color = Color(0xFF3B1C6E)
val SupportGradientStart: Color = Color(0xFFFF7B0A)
val SupportGradientEnd: Color = Color(0xFFFFA917)
val SettingsGradientStart: Color = Color(0xFF3B1C6E)
val SettingsGradientEnd: Color = Color(0xFF8E44FF)

val HistoryCardBackground: Color = Color(0xFFFFFFFF)
val PlayButtonBackground: Color = Color(0xFF8E44FF)
val ButtonBackground: Color = Color(0xFFFF7B0A)
val TextColor: Color = Color(0xFF3B1C6E)

/**
 * These are getters, not stored values, so each read goes to AppTypography. The app and body faces
 * read the same family, while buttons use another one.
 */
val AppFontFamily: FontFamily get() = AppTypography.sfProDisplayFamily
val BodyFontFamily: FontFamily get() = AppTypography.sfProDisplayFamily
val ButtonFontFamily: FontFamily get() = AppTypography.poetsenoneFamily
