/*
 * Drives a Tapjoy offerwall placement. requestOfferWall fetches content, and the listener either
 * shows it at once when showWhenReady is set or stores it in readyPlacement. showOfferwall shows
 * the stored placement or requests a new one to show. A dismiss clears the stored placement,
 * preloads the next one and runs dismissCallback.
 */
package app.bridge

import android.content.Context
import app.elralin.viewmodel.ElraLinViewModel
import preferences.AppPreferences
import com.tapjoy.TJActionRequest
import com.tapjoy.TJError
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.TJPlacementVideoListener
import com.tapjoy.TJSetUserIDListener
import com.tapjoy.Tapjoy
import logging.ErrorLogger

class TapJoyManager(
	val context: Context,
	val prefs: AppPreferences
) {

	/**
	 * Becomes true only after Tapjoy confirms the ID; a failure leaves it unchanged and is
	 * reported.
	 */
	var userIdSet: Boolean = false

	/**
	 * The placement whose content last finished loading; it is null before that and again after a
	 * dismiss.
	 */
	var readyPlacement: TJPlacement? = null

	/**
	 * Read by onContentReady to decide whether newly loaded content is shown right away or only
	 * stored.
	 */
	var showWhenReady: Boolean = false

	lateinit var offerWallPlacement: TJPlacement

	val placementListener: TJPlacementListener = object : TJPlacementListener {

		// Invoked on show, dismiss, purchase, reward and click events; it starts as a no-op.
		var callback: () -> Unit = {}

		override fun onRequestSuccess(placement: TJPlacement?) {
			ErrorLogger.Default.debug("TAPJOY:onRequestSuccess")
		}

		override fun onRequestFailure(placement: TJPlacement?, error: TJError?) {
			ErrorLogger.Default.error("TAPJOY:onRequestFailure ${error?.message}")
		}

		override fun onContentReady(placement: TJPlacement?) {
			ErrorLogger.Default.debug("TAPJOY:onContentReady")
			placement?.let {

				// Showing happens before storing, so a shown placement stays in readyPlacement
				// until it is dismissed.
				if (showWhenReady)
					showContentIfReady(it)

				readyPlacement = it
			}
		}

		override fun onContentShow(placement: TJPlacement?) {
			callback.invoke()
			ErrorLogger.Default.debug("TAPJOY:onContentShow")
		}

		override fun onContentDismiss(placement: TJPlacement?) {
			callback.invoke()
			ErrorLogger.Default.debug("TAPJOY:onContentDismiss")
			readyPlacement = null

			// Preloads the next wall without showing it, so the next showOfferwall call can show
			// it at once.
			requestOfferWall(false)
			dismissCallback.invoke()
		}

		override fun onPurchaseRequest(placement: TJPlacement?, request: TJActionRequest?, productId: String?) {
			callback.invoke()
			ErrorLogger.Default.debug("TAPJOY:onPurchaseRequest")
		}

		override fun onRewardRequest(placement: TJPlacement?, request: TJActionRequest?, itemId: String?, quantity: Int) {
			callback.invoke()
			ErrorLogger.Default.debug("TAPJOY:onRewardRequest")
		}

		override fun onClick(placement: TJPlacement?) {
			callback.invoke()
			ErrorLogger.Default.debug("TAPJOY:onClick")
		}
	}

	/** Runs once the shown offerwall is dismissed (set by the gem store). */
	var dismissCallback: () -> Unit = {}

	val videoListener = OfferWallVideoListener()

	val offerWallAction: () -> Unit = {}

	fun requestOfferWall(showWhenReady: Boolean) {

		offerWallPlacement = Tapjoy.getPlacement("offerwall_prod_placement", placementListener)

		this.showWhenReady = showWhenReady

		offerWallPlacement.setVideoListener(videoListener)
		offerWallPlacement.requestContent()
	}

	/**
	 * Opens the offer wall from the gem store: a preloaded placement is shown when its content is
	 * ready, otherwise a new one is requested and shown as soon as it is. The store's view model
	 * is passed along by the store screen; showing the wall needs nothing from it.
	 */
	fun showOfferwall(viewModel: ElraLinViewModel) {
		// let returns Unit here, never null, so requestOfferWall runs only when no placement is
		// stored.
		readyPlacement?.let { showContentIfReady(it) } ?: requestOfferWall(true)
	}

	fun setUserId(id: String) {

		// An empty ID is never sent to Tapjoy and leaves userIdSet unchanged.
		if (id.isEmpty())
			return

		Tapjoy.setUserID(id, object : TJSetUserIDListener {
			override fun onSetUserIDSuccess() {
				userIdSet = true
				ErrorLogger.Default.debug("TAPJOY: SetUserID Success")
			}

			override fun onSetUserIDFailure(error: String?) {
				ErrorLogger.Default.report(Exception("TAPJOY: SetUserId failed: $error"))
			}
		})
	}

	fun showContentIfReady(placement: TJPlacement) {

		// If content is missing or not yet ready, a fresh request is made that will show as soon
		// as it loads, and the problem is logged.
		if (placement.isContentAvailable) {
			if (placement.isContentReady) {
				placement.showContent()
			} else {
				requestOfferWall(true)
				ErrorLogger.Default.error("TAPJOY: Direct play video not ready to show")
			}
		} else {
			requestOfferWall(true)
			ErrorLogger.Default.error("TAPJOY: Issue with content availability")
		}
	}

	class OfferWallVideoListener : TJPlacementVideoListener {

		override fun onVideoStart(placement: TJPlacement?) {
			ErrorLogger.Default.debug("TAPJOY:onVideoStart")
		}

		override fun onVideoError(placement: TJPlacement?, message: String?) {
			ErrorLogger.Default.error("TAPJOY:onVideoError")
		}

		override fun onVideoComplete(placement: TJPlacement?) {
			ErrorLogger.Default.debug("TAPJOY:onVideoComplete")
		}
	}
}
