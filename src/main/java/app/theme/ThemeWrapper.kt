package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * A composable function that wraps [content] in the app's material theme.
 *
 * @param content The composable content shown with the app's colors and typography.
 */
@Composable
fun ThemedContent(content: @Composable () -> Unit) {
    // Arguments are positional: the palette, then the typography. Swapping the order would not
    // compile, because the types differ.
    MaterialTheme(
        AppColors.colorPalette,
        AppTypography.typography,
        content = content
    )

}
