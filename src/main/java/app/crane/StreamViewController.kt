/*
 * Builds and drives the crane's camera panel: two WebViews that each load a local stream page, a
 * prize thumbnail shown whenever video is not playable, an fps label and a connection indicator.
 * Construction sizes the panel by claw count, configures both views and wires the buttons.
 * setStreamState then swaps thumbnail for video, and switchStream chooses which page plays. Pages
 * are driven by evaluateJavascript strings and report back through the Android bridge.
 */
package app.crane

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import app.bridge.BridgeEvent
import app.databinding.CheckoutProgressBinding
import app.databinding.TrackingInfoBinding
import app.listeners.MultiClickListener
import app.crane.state.ScreenUtils
import app.model.ClawCount
import app.model.GameStatus
import common.DimensionUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity
import facebook.login.ClickHandler
import com.bumptech.glide.Glide
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.utilities.customviews.ConnectionIndicatorTextView

class StreamViewController(
    @JvmField val binding: CheckoutProgressBinding,
    @JvmField val viewModel: CraneViewModel,
    crane: Crane
) {

    init {
        val trackingInfoBinding = binding.streamView
        val root = trackingInfoBinding.root
        // Three-claw machines lose the cancel button and get a fixed 280 dp checkout panel. Other
        // machines get a stream root as wide as the screen and three quarters as tall, e.g. a 1080
        // px screen gives 1080 × 810.
        if (viewModel.crane.machineType == ClawCount.THREE_CLAW) {
            trackingInfoBinding.cancelButton.visibility = View.GONE
            val layoutParams = binding.proceedCheckoutLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.height = DimensionUtils.dp(280)
            binding.proceedCheckoutLayout.layoutParams = layoutParams
        } else {
            val layoutParams = root.layoutParams
            layoutParams.width = ScreenUtils.getScreenWidth()
            layoutParams.height = (ScreenUtils.getScreenWidth() * .75).toInt()
            root.layoutParams = layoutParams

            val viewLayoutParams = binding.proceedCheckoutLayout.layoutParams as ConstraintLayout.LayoutParams
            // Clearing the baseline constraint detaches the checkout panel from any baseline
            // alignment set in the layout.
            viewLayoutParams.baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
            binding.proceedCheckoutLayout.layoutParams = viewLayoutParams
        }

        // These are companion fields, so each new controller resets them for every instance;
        // switchStream ignores a direction until its flag is true again.
        leftStreamPlaying = false
        rightStreamPlaying = false
        currentDirection = 1

        configureWebView(trackingInfoBinding.video1Webview)
        configureWebView(trackingInfoBinding.video2Webview)

        trackingInfoBinding.thumbnailImage.visibility = View.VISIBLE
        // Loads the prize image into the thumbnail, caching the fetched source data on disk and
        // sizing it to the thumbnail's width and height at this moment.
        Glide
            .with(binding.root.context)
            .load(crane.prize.imageUrl)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .override(trackingInfoBinding.thumbnailImage.width, trackingInfoBinding.thumbnailImage.height)
            .into(trackingInfoBinding.thumbnailImage)
        trackingInfoBinding.thumbnailImage.visibility = View.VISIBLE

        trackingInfoBinding.fpsTextView.apply {
            // A dark purple rectangle with 30 px corners; clipToOutline makes the label's content
            // follow that rounded outline.
            val color =
                binding.root.resources.getColor(R.color.dark_purple, binding.root.context.theme)
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(color)
                cornerRadius = 30f
            }
            clipToOutline = true
        }

        // The title cancels the queue, the camera button switches cameras and sign-in opens the
        // login screen.
        trackingInfoBinding.titleView.setOnClickListener(
            MultiClickListener(this, 5)
        )
        trackingInfoBinding.cancelButton.setOnClickListener(
            ClickHandler(this, 7)
        )
        trackingInfoBinding.signInButton.setOnClickListener {
            it.context.startActivity(Intent(it.context, AuthenticationActivity::class.java))
        }
        // The loading view stays hidden until a page starts loading or the state becomes Playable.
        trackingInfoBinding.loadingView.visibility = View.GONE
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    fun configureWebView(view: WebView) {
        // JavaScript must be on because the page is controlled through evaluateJavascript and the
        // bridge; wide viewport with overview mode fits the page to the view's width.
        view.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        view.setOnTouchListener(MoveTouchListener())

        // In GET status the view keeps only its settings and touch listener, and no bridge, page
        // or client is attached.
        if (viewModel.playStatus == GameStatus.GET) return

        val updateFPS = FpsTextUpdater(this)
        val connectionEstablished =
            ConnectionEstablishedHandler(this)
        // Page scripts reach the fps updater and the connection handler under the global name
        // Android.
        view.addJavascriptInterface(
            StreamStatsBridge(
                updateFPS,
                connectionEstablished
            ), "Android"
        )
        view.loadUrl("file:///android_asset/view-stream.html")
        val trackingInfoBinding = binding.streamView
        // The client keeps the view on the local page and, once the page finishes, starts the
        // stream that matches this view.
        view.webViewClient = StreamWebViewClient(trackingInfoBinding, viewModel)
    }

    /** Hides the title that offers to cancel the queue. */
    fun hideCancelButton() = hideCancelButton(this)

    fun setTitle(title: String, visible: Boolean) {
        binding.streamView.titleView.text = title
        binding.streamView.titleView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Direction 1 plays the first view and 2 the second, each only when its playing flag is set.
     * Both pages are told whether to play, so one runs while the other pauses and hides. Any other
     * direction, or an unset flag, changes nothing.
     */
    fun switchStream(direction: Int) {
        val trackingInfoBinding = binding.streamView
        if (direction == 1 && leftStreamPlaying) {
            trackingInfoBinding.video1Webview.evaluateJavascript(
                "playStream(true)",
                null
            )
            trackingInfoBinding.video2Webview.evaluateJavascript(
                "playStream(false)",
                null
            )
            trackingInfoBinding.video1Webview.visibility = View.VISIBLE
            trackingInfoBinding.video2Webview.visibility = View.GONE
        } else if (direction == 2 && rightStreamPlaying) {
            trackingInfoBinding.video1Webview.evaluateJavascript(
                "playStream(false)",
                null
            )
            trackingInfoBinding.video2Webview.evaluateJavascript(
                "playStream(true)",
                null
            )
            trackingInfoBinding.video2Webview.visibility = View.VISIBLE
            trackingInfoBinding.video1Webview.visibility = View.GONE
        }
    }

    fun setStreamState(state: StreamState) {
        val trackingInfoBinding = binding.streamView
        when (state) {
            // Maintenance and Restocking look the same: thumbnail only, with video, loading and
            // fps hidden.
            StreamState.Maintenance, StreamState.Restocking -> {
                trackingInfoBinding.thumbnailImage.visibility = View.VISIBLE
                trackingInfoBinding.video1Webview.visibility = View.GONE
                trackingInfoBinding.video2Webview.visibility = View.GONE
                trackingInfoBinding.loadingView.visibility = View.GONE
                trackingInfoBinding.fpsTextView.visibility = View.GONE
            }
            StreamState.Playable -> {
                trackingInfoBinding.thumbnailImage.visibility = View.GONE
                trackingInfoBinding.video1Webview.visibility = View.VISIBLE
                trackingInfoBinding.video2Webview.visibility = View.GONE
                trackingInfoBinding.loadingView.visibility = View.VISIBLE
                trackingInfoBinding.fpsTextView.visibility = View.VISIBLE

                trackingInfoBinding.connectionIndicator.clearAnimation()
                trackingInfoBinding.connectionIndicator.setConnectionType(
                    ConnectionIndicatorTextView.ConnectionType.CONNECTED
                )

                // DelayedStreamStarter runs on the main thread 500 ms after the views switch,
                // whichever thread called this.
                Handler(Looper.getMainLooper()).postDelayed(DelayedStreamStarter(this), 500)
            }
        }
    }

    /** Hands an app event to both stream pages (view-stream.html's onBridgeEvent). */
    fun post(event: BridgeEvent, value: Boolean) {
        // For an event named NAME with true, the script is onBridgeEvent('NAME', true); both views
        // receive it, whichever is visible.
        val script = "onBridgeEvent('" + event.name + "', " + value + ")"
        binding.streamView.video1Webview.evaluateJavascript(script, null)
        binding.streamView.video2Webview.evaluateJavascript(script, null)
    }

    enum class StreamState {
        Maintenance,
        Restocking,
        Playable
    }

    class StreamWebViewClient(
        val binding: TrackingInfoBinding,
        val viewModel: CraneViewModel
    ) : WebViewClient() {
        val streamUrl = "file:///android_asset/view-stream.html"

        /**
         * Every navigation request reloads the local page instead, and returning true stops the
         * WebView from following the link itself.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            streamUrl?.let { url ->
                view?.loadUrl(url)
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            // In GET status no loading view or connecting state is shown.
            if (viewModel.crane.playStatus == GameStatus.GET) {
                binding.loadingView.visibility = View.GONE
                return
            }

            binding.loadingView.visibility = View.VISIBLE
            binding.connectionIndicator.setConnectionType(
                ConnectionIndicatorTextView.ConnectionType.CONNECTING
            )
        }

        override fun onPageFinished(view: WebView, url: String?) {
            // The finished view is matched by id: the first view gets stream1, the second stream2,
            // and any other view is ignored.
            if (view.id == binding.video1Webview.id) {
                startStream2(binding.video1Webview, viewModel.crane.connection?.stream1)
            } else if (view.id == binding.video2Webview.id) {
                startStream2(binding.video2Webview, viewModel.crane.connection?.stream2)
            }
        }

        public fun startStream2(view: WebView, s: String?) {
            if (viewModel.playStatus == GameStatus.GET) {
                binding.loadingView.visibility = View.GONE
                return
            }
            binding.loadingView.visibility = View.VISIBLE
            // The stream text is placed between quotes as given, so a null connection yields
            // startStream('null', false) on a machine that is not three-claw.
            view.evaluateJavascript(
                "startStream('" + s + "', " + (viewModel.crane.machineType == ClawCount.THREE_CLAW) + ")",
                null
            )
        }
    }

    companion object {
        fun hideCancelButton(controller: StreamViewController) {
            // The localized cancel text stays as the title while the view is removed from the
            // layout.
            val string = controller.binding.root.context.getString(R.string.cancel)
            controller.setTitle(string, visible = false)
        }

        /**
         * Shared by every instance; the constructor resets both to false, and switchStream reads
         * them.
         */
        var leftStreamPlaying = false
        var rightStreamPlaying = false

        /**
         * 1 is the first-view code that switchStream uses.
         */
        var currentDirection = 1
    }
}
