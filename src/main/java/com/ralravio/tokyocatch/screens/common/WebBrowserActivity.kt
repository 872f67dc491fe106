/*
 * Hosts a WebView whose two clients drive the toolbar. Page start and finish show or hide the
 * loading bar and refresh the back and forward buttons. Progress updates fill the bar, and
 * received titles fill the title text. On first launch the page comes from the load_url extra.
 * After recreation it comes from the WebView state saved in onSaveInstanceState.
 */
package com.ralravio.tokyocatch.screens.common

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebViewBinding2
import app.listeners.NavigationClickListener
import app.ui.listeners.AlertDismissClickListener
import app.ui.listeners.DispatchingClickListener
import com.ralravio.tokyocatch.R

/**
 * The in-app browser: shows the page of the "load_url" extra in a web view under a toolbar with
 * close, back and forward buttons, the page title and a loading bar.
 */
class WebBrowserActivity : AppCompatActivity() {

    lateinit var binding: WebViewBinding2

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_browser)

        val toolbar = binding.toolbar
        toolbar.cancelButton.setOnClickListener(NavigationClickListener(this, 3))
        toolbar.backButton.setOnClickListener(AlertDismissClickListener(this, 4))
        toolbar.forwardButton.setOnClickListener(DispatchingClickListener(this, 4))

        val webView = binding.webView
        // JavaScript and DOM storage are enabled so pages that use scripts or localStorage work in
        // this view.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                toolbar.progressBar.visibility = View.VISIBLE
                // History is checked at both start and finish, so the buttons match the history
                // after a navigation in either direction.
                updateNavigation()
            }

            override fun onPageFinished(view: WebView, url: String?) {
                toolbar.progressBar.visibility = View.GONE
                updateNavigation()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // newProgress runs from 0 to 100 as the page loads.
                toolbar.progressBar.progress = newProgress
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                toolbar.titleText.text = title
            }
        }

        val url = intent.getStringExtra(EXTRA_URL)
        // Saved state takes precedence over the extra, so recreation restores the visited history
        // instead of reloading the first page.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else if (url != null) {
            // With no extra and no saved state, the view stays blank.
            webView.loadUrl(url)
        }
    }

    /** Back and forward are only enabled while the page history allows them. */
    private fun updateNavigation() {
        binding.toolbar.backButton.isEnabled = binding.webView.canGoBack()
        binding.toolbar.forwardButton.isEnabled = binding.webView.canGoForward()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Puts the WebView's history into the bundle that onCreate restores from.
        binding.webView.saveState(outState)
    }

    companion object {
        /** Extra holding the address of the page to show. */
        const val EXTRA_URL = "load_url"
    }
}
