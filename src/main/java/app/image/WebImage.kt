/*
 * Shows the page at the given URL in a WebView that fills all available space.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import com.ralravio.tokyocatch.composable.components.utils.WebView

@Composable
fun ShowUrlImage(url: String) {
    WebView(
        url = url,
        modifier = Modifier.fillMaxSize()
    )
}
