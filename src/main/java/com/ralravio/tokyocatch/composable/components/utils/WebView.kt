/*
 * Shows a web page inside Compose by wrapping an Android WebView with JavaScript and DOM storage
 * turned on.
 */
package com.ralravio.tokyocatch.composable.components.utils

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import java.util.Locale

@Composable
fun WebView(
    url: String,
    modifier: Modifier = Modifier
) {
    // The factory runs only when the view is created and there is no update block, so a later
    // change to url does not reload the page; the device language is added as the lng query
    // parameter.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            val uri = Uri.parse(url).buildUpon().appendQueryParameter("lng", Locale.getDefault().language).build()
            WebView(context).apply {
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                loadUrl(uri.toString())
            }
        }
    )
}
