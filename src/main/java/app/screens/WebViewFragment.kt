/*
 * Shows the page whose address arrives in the "webview_url" argument, with JavaScript and DOM
 * storage enabled. The address is read in onCreate, the binding is inflated in onCreateView, and
 * the page is loaded in onViewCreated. The WebView is paused and resumed along with the fragment,
 * then detached and destroyed in onDestroyView.
 */
package app.screens

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.WebViewBaseBinding

class WebViewFragment : Fragment() {
    private var url: String? = null



    private lateinit var binding: WebViewBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no argument the url stays null and no page is loaded.
        url = arguments?.getString("webview_url")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WebViewBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is detached from its parent before destroy so the destroyed view does not
        // stay in the view tree.
        val parent = binding.webView.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val settings = binding.webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        url?.let { binding.webView.loadUrl(it) }
    }
}
