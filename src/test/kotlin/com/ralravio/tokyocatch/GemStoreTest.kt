/*
 * Exercises the gem store, ElraLinScreenActivity and its view model, against the StandIns servers.
 * It covers bundles and the monthly spending limit, Google Play and Stripe purchases, rewarded
 * videos and the offerwall. openStore must run first in each test, because it starts the servers
 * that mika and tearDown use. Many checks call the billing and ad callbacks directly, standing for
 * the outside services, and then wait with bounded pumps for the gems that the server and the app
 * report.
 */
package com.ralravio.tokyocatch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.billing2.GemPurchaseManager
import app.billing2.StripeBillingRepository
import app.bridge.RewardedVideoListener
import app.bridge.TapJoyManager
import app.elralin.AdLoadRetryAction
import app.elralin.viewmodel.ElraLinViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ralravio.tokyocatch.composable.elralin.ElraLinScreenActivity
import com.ralravio.tokyocatch.screens.configuration.ConfigurationActivity
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import servers.StandInServers

/** The gem store, signed in as mika, against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class GemStoreTest {

    private lateinit var servers: StandInServers
    /**
     * Read afresh from the world each time, so assertions see the gems after the server changed
     * them.
     */
    private val mika get() = servers.world.user("1")!!

    @After
    fun tearDown() {
        SignedIn.close()
        stopKoin()
        servers.stop()
    }

    /** Signs mika in, starts the app until the dashboard is up, then opens the store. */
    private fun openStore(vararg flags: String): Pair<ElraLinScreenActivity, ElraLinViewModel> {
        servers = StandIns.start()
        @Suppress("UNCHECKED_CAST")
        (servers.world.data["flags"] as List<MutableMap<String, Any?>>).filter { it["name"] in flags }.forEach { it["enabled"] = true }
        StandIns.signIn(servers, "mika@example.com", "catch1234")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val start = SignedIn.open(ConfigurationActivity::class.java, null)
        // ConfigurationActivity has finished its start-up work once it starts its next screen.
        assertTrue(StandIns.pumpUntil(10_000) { shadowOf(start).nextStartedActivity != null })
        val store = SignedIn.open(ElraLinScreenActivity::class.java, null)
        // The view model is reached through the activity's private viewModel$delegate field by
        // reflection. Taking the Lazy's value creates the view model if the screen has not yet
        // done so.
        val viewModel = (ElraLinScreenActivity::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .get(store) as Lazy<*>).value as ElraLinViewModel
        // Both the bundles and the spending limit load from the server, and tests read them right
        // after openStore returns.
        assertTrue(StandIns.pumpUntil(10_000) { viewModel.gemBundles.value.isNotEmpty() && viewModel.spendingLimitLiveData.value != null })
        return store to viewModel
    }

    @Test
    fun storeListsTheBundlesAndRefusesOneOverTheSpendingLimit() {
        val (_, viewModel) = openStore()
        servers.world.settings["monthlySpendingLimitYen"] = 1000
        viewModel.getSpendingLimit()
        // The expected remainder is computed from the world. With 300 yen already spent this
        // month, the view model must report 700.
        val left = 1000 - servers.world.spentThisMonth(mika)
        assertTrue(StandIns.pumpUntil(5_000) { viewModel.spendingLimitLiveData.value?.second?.numericValue == left.toDouble() })
        assertEquals(listOf("Handful of Gems", "Bag of Gems", "Chest of Gems"), viewModel.gemBundles.value.map { it.name })
        assertEquals(servers.world.settings["elraLinBannerUrl"], viewModel.bannerUrl.value)

        // The third bundle costs more than the remaining limit. Choosing it must raise the loading
        // event and leave no bundle selected, while the first bundle fits and is selected.
        viewModel.selectBundle(viewModel.gemBundles.value[2])
        assertEquals(true, viewModel.loadingLiveData.value?.content)
        assertNull(viewModel.selectedBundleLiveData.value)
        viewModel.selectBundle(viewModel.gemBundles.value[0])
        assertEquals("Handful of Gems", viewModel.selectedBundleLiveData.value?.name)
    }

    @Test
    fun playBillingAnswersUnpaidAndAPurchaseTheStoreConfirmedCreditsTheGems() {
        val (store, viewModel) = openStore()
        val billing = GlobalContext.get().get<GemPurchaseManager>()
        // The billing client exists but is not ready under Robolectric, so purchaseBundle ends in
        // the unavailable message instead of a purchase flow.
        assertTrue(billing.billingClient != null && billing.billingClient?.isReady == false)
        viewModel.purchaseBundle(store, viewModel.gemBundles.value[0])
        StandIns.pump(300)
        assertEquals("Google Play services are not available on this device", ShadowToast.getTextOfLatestToast())

        // The test's own calls: a purchase Google Play never confirmed is verified again up to three times, then its message shows.
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        assertEquals(0, billing.retryCount)
        billing.onPurchasesUpdated(ok, listOf(purchase("tok-unpaid")))
        assertTrue(StandIns.pumpUntil(5_000) { ShadowToast.getTextOfLatestToast()?.endsWith("Google Play did not confirm this purchase.") == true })
        // After the unpaid token the retry counter must have reached maxRetries, and the gems stay
        // at 500.
        assertEquals(billing.maxRetries, billing.retryCount)
        assertEquals(500, mika["gems"])
        // Google Play took payment for tok-paid and hands the app its purchase.
        servers.world.paidAtStore.add("gems_100:tok-paid")
        billing.onPurchasesUpdated(ok, listOf(purchase("tok-paid")))
        // gems_100 adds 100, so 500 becomes 600, and the app shows the new total.
        assertTrue(StandIns.pumpUntil(5_000) { ShadowToast.getTextOfLatestToast() == "You have 600 gems" })
        assertEquals(600, mika["gems"])
    }

    private fun purchase(token: String) = Purchase(
        JSONObject().put("orderId", "GPA.$token").put("packageName", "com.ralravio.tokyocatch").put("productId", "gems_100")
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0).put("purchaseToken", token).toString(),
        "not-signed"
    )

    @Test
    fun stripeEndsUnpaidAndAnIntentTheStoreCompletedCreditsTheGems() {
        val (store, viewModel) = openStore("android_stripe_enabled")
        // With the Stripe flag on, the view model's billing repository is the Stripe one.
        val stripe = viewModel.billingRepository as StripeBillingRepository
        // getInstance throws until the app has set the configuration from the server, so it is
        // polled inside runCatching.
        assertTrue(StandIns.pumpUntil(5_000) { runCatching { PaymentConfiguration.getInstance(store) }.isSuccess })
        assertEquals("pk_test_standin", PaymentConfiguration.getInstance(store).publishableKey)

        viewModel.purchaseBundle(store, viewModel.gemBundles.value[0])
        assertTrue(StandIns.pumpUntil(5_000) { stripe.paymentId != null })
        val payment = servers.world.find("payments", stripe.paymentId)!!
        assertEquals("1", payment["gemPackId"])
        StandIns.pump(500)
        // Half a second later, with nothing paid, the payment is still pending and the gems are
        // unchanged.
        assertEquals("PENDING", payment["status"])
        assertEquals(500, mika["gems"])

        // The test's own call: Stripe took payment for the intent and the sheet reports it completed.
        servers.world.paidAtStore.add("pi_${payment["id"]}")
        PaymentSheet.nextResult = PaymentSheetResult.Completed
        viewModel.paymentSheet!!.presentWithPaymentIntent(stripe.clientSecret!!)
        // The gem count must reach 600 from the server's answer after the completed sheet, and the
        // payment row must be marked SUCCEEDED.
        assertTrue(StandIns.pumpUntil(5_000) { viewModel.gemCount.value == 600 })
        assertEquals("SUCCEEDED", payment["status"])
        assertEquals(600, mika["gems"])
    }

    @Test
    fun rewardedVideoShowsItsDialogsAndTheRewardWithItsCooldown() {
        val (store, viewModel) = openStore()
        val listener = RewardedVideoListener()
        // Each failed show is expected to put up its own dialog: the first error the loading one,
        // the second the try-again one.
        listener.onAdShowFailed(IronSourceError(509, "no fill"), null)
        StandIns.pump(300)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(store.getString(R.string.video_loading_title)))
        listener.onAdShowFailed(IronSourceError(520, "no internet"), null)
        StandIns.pump(300)
        assertTrue(ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btn_try_again) != null)

        // The ad network reports the watched video to the game server, and the SDK to the app.
        servers.world.rewardVideo(mika)
        // An ad info whose instance id is "7".
        val ad = object : AdInfo() { override fun getInstanceId() = "7" }
        listener.onAdRewarded(null, ad)
        listener.onAdClosed(ad)
        assertTrue(StandIns.pumpUntil(5_000) { viewModel.adClosedLiveData.value == true })
        // After the close, the view model must reload the gems from the server and show 505, the
        // credited reward.
        assertTrue(StandIns.pumpUntil(5_000) { viewModel.gemCount.value == 505 })
        val nextClaim = store.getSharedPreferences("app_prefs", Activity.MODE_PRIVATE).getLong("nextClaimVideoAd", 0L)
        // The next claim time is stored in app_prefs and must lie more than 3,500,000 ms ahead of
        // now.
        assertTrue(nextClaim > System.currentTimeMillis() + 3_500_000)
    }

    @Test
    fun theOfferwallTaskRequestsTheOfferwallOnceTheLoadedUserIsKnownToTapjoy() {
        val (_, viewModel) = openStore()
        // Tapjoy learns the user id only once the dashboard has loaded the session's user, so the
        // retry action runs after that.
        SignedIn.open(DashboardActivity::class.java, null) // the dashboard loads the session's user
        val tapjoy = GlobalContext.get().get<TapJoyManager>()
        assertTrue(StandIns.pumpUntil(5_000) { tapjoy.userIdSet })
        AdLoadRetryAction(tapjoy, viewModel).invoke()
        // The retry action must request the offerwall through the production placement.
        assertEquals("offerwall_prod_placement", tapjoy.offerWallPlacement.name)
    }

    /**
     * Collects the texts of shown TextViews, buttons included, depth first; other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        else -> emptyList()
    }
}
