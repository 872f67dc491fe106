/*
 * Builds the gem store screen in Compose and a Stripe payment sheet factory. ElraLinScreen reads
 * feature flags and preferences, then asks ElraLinViewModel to load data. It mirrors the model's
 * LiveData into remembered Compose state through FunctionObserver instances, which are added and
 * removed in DisposableEffect blocks. From that state it draws dialogs, the gem count, a banner,
 * the bundle list, a reward countdown, a checkout button and an ad view. Buying goes through
 * purchaseBundle on the view model, and a completed Stripe payment is reported back to the
 * repository.
 */
package com.ralravio.tokyocatch.composable.elralin

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.MutableLiveData
import app.ads.AdViewModel
import app.dialog.CraneAlert
import app.dialog.DialogType
import app.billing2.StripeBillingRepository
import coil.compose.AsyncImage
import com.ironsource.mediationsdk.IronSource
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.GemBundle
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import app.bridge.FeatureFlags
import ui.callbacks.showSpendingLimit
import player.ui.showPlaybackDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import app.elralin.AdLoadRetryAction
import app.elralin.ClaimTimeSaver
import app.elralin.FreeGemsBanner
import app.elralin.FreeGemsDialog
import app.elralin.GemBundleCard
import com.ralravio.tokyocatch.models.Bill
import app.crane.state.Resource
import app.bridge.AppEnvironment
import app.bridge.TapJoyManager
import preferences.AppPreferences
import app.theme.AppColors
import app.theme.AppTypography
import app.util.findActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.graphicsLayer
import app.elralin.viewmodel.ElraLinViewModel

/** Reads the flag from a state holder. */
fun MutableState<Boolean>.isFlagSet(): Boolean = value

/** Sets the flag to true. */
fun MutableState<Boolean>.setFlagTrue() {
    value = true
}

/** Reads the flag from a state holder. */
fun MutableState<Boolean>.isFlagActive(): Boolean = value

/** Sets the flag. */
fun MutableState<Boolean>.setFlag(value: kotlin.Boolean) {
    this.value = value
}

/** Reads the flag from a state holder. */
fun MutableState<Boolean>.isFlagPending(): Boolean = value

/** Reads the flag from a state holder. */
fun MutableState<Boolean>.isFlagVisible(): Boolean = value

/** Reads the flag from a state holder. */
fun MutableState<Boolean>.isFlagEnabled(): Boolean = value

/** Reads the value from a state holder. */
fun MutableState<Long>.readLongState(): Long = value

/** Reads the value from a state holder. */
fun MutableState<Int>.readIntState(): Int = value

/**
 * Each recomposition checks the flags again, calls the view model's loaders again and sets the
 * TapJoy flag again. Compose state lives in remember blocks, so it survives recomposition but not
 * leaving the composition. All LiveData observers are tied to the current lifecycle owner and are
 * detached in onDispose.
 */
@Composable
fun ElraLinScreen(
    featureFlags: FeatureFlags,
    elraLinViewModel: ElraLinViewModel,
    tapJoyManager: TapJoyManager,
    environment: AppEnvironment,
    userCreditsLiveData: MutableLiveData<Int>,
    mallBonusLiveData: MutableLiveData<Int>,
    adLoadHandler: AdViewModel,
) {
    // The context serves Toasts, the FreeGemsDialog and the ad view, and it is cast to an Activity
    // so dialogs can finish the screen.
    val context = LocalContext.current
    // Gets AppPreferences from the Koin container. It supplies the user id, the logged-in user and
    // the stored next claim time.
    val preferences: AppPreferences = koinInject()

    // A payment sheet is only built when the Stripe flag is on and an activity can be found from
    // the context. When either is missing, the view model's paymentSheet is left as it was.
    if (featureFlags.isEnabled("android_stripe_enabled")) {
        val activity = findActivity(context)
        val paymentSheet = if (activity != null) createPaymentSheet(elraLinViewModel, activity) else null
        if (paymentSheet != null) {
            elraLinViewModel.paymentSheet = paymentSheet
        }
    }

    // Filled only by selectedBundleLiveData. It decides which card is highlighted and whether the
    // checkout button shows.
    val selectedGemBundle = remember { mutableStateOf<GemBundle?>(null) }
    // These two feed the countdown bar: mallBonusLiveData gives the total and userCreditsLiveData
    // gives the seconds left. Both stay null until their LiveData emits.
    val totalCountdown = remember { mutableStateOf<Int?>(null) }
    val remainingCountdown = remember { mutableStateOf<Int?>(null) }
    // Remembered state, so the value written by the observer is kept across recompositions and
    // the spending limit dialog shows the last value received.
    val spendingLimit = remember { mutableStateOf("") }
    // These flags turn the sign-up alert, the error alert, the spending limit dialog and the ad
    // view on or off during composition.
    val showSignUpAlert = remember { mutableStateOf(false) }
    val tapJoyEnabled = remember { mutableStateOf(false) }
    val showErrorDialog = remember { mutableStateOf(false) }
    val showSpendingLimitDialog = remember { mutableStateOf(false) }
    val showAdView = remember { mutableStateOf(false) }
    // Availability is read from IronSource once, when this state is first remembered. Later
    // changes arrive only through rewardedAdAvailableLiveData.
    val rewardedVideoAvailable = remember { mutableStateOf(IronSource.isRewardedVideoAvailable()) }
    // Starts from the stored "nextClaimVideoAd" time, or 0L if nothing is stored. The same state
    // object goes to ClaimTimeSaver, so new claim times can reach the dialog's keys.
    val nextClaimVideoAd = remember { mutableStateOf(preferences.sharedPreferences.getLong("nextClaimVideoAd", 0L)) }
    // Stays 0 until rewardFrequencyLiveData emits a claim count.
    val userClaimCount = remember { mutableStateOf(0) }

    // The TapJoy button shows when enabled globally or for whitelisted users.
    val tapJoyStoreButtonEnabled = featureFlags.isEnabled("tap_joy_store_button_enabled")
    // The whitelist is a comma-separated string, and spaces around each entry are trimmed. For
    // example, "u1, u2" gives ["u1", "u2"], and the user id must equal one entry exactly.
    val isWhitelistedUser = featureFlags.getString("tap_joy_store_button_whitelist")
        .split(",")
        .map { it.trim() }
    // Uses a non-short-circuit or: true when the global flag is on or when the user id is listed.
    tapJoyEnabled.setFlag(tapJoyStoreButtonEnabled or isWhitelistedUser.contains(preferences.getUserId()))
    // With no stored user, the account-required alert is shown, and either of its buttons finishes
    // the activity.
    if (preferences.getUser() == null) {
        showSignUpAlert.setFlagTrue()
    }

    // The dialog is built again whenever one of the four keyed values changes. For example, a new
    // claim count from the observer gives a new FreeGemsDialog with that count. Because freeGems
    // is also a key of the second DisposableEffect, that effect then attaches a fresh
    // ClaimTimeSaver bound to the new dialog.
    val freeGems = remember(
        tapJoyEnabled.isFlagActive(),
        rewardedVideoAvailable.isFlagEnabled(),
        nextClaimVideoAd.readLongState(),
        userClaimCount.readIntState()
    ) {
        FreeGemsDialog(
            context,
            tapJoyEnabled.isFlagActive(),
            rewardedVideoAvailable.isFlagEnabled(),
            nextClaimVideoAd.readLongState(),
            environment,
            userClaimCount.readIntState(),
            { elraLinViewModel.showRewardedVideo() },
            AdLoadRetryAction(tapJoyManager, elraLinViewModel)
        )
    }

    // These loaders run on every composition of the screen, not once. Their results come back
    // through the LiveData observed below.
    elraLinViewModel.getSpendingLimit()
    elraLinViewModel.getRewardFrequency()

    elraLinViewModel.userProfile.collectAsState()
    // collectAsState recomposes the screen whenever gemCount, bannerUrl or gemBundles emits.
    val gemCount = elraLinViewModel.gemCount.collectAsState()
    val bannerUrl = elraLinViewModel.bannerUrl.collectAsState()
    val gemBundles = elraLinViewModel.gemBundles.collectAsState()

    elraLinViewModel.rewardedAdAvailability()
    elraLinViewModel.adRewardState()

    // The observers are added once per lifecycle owner and removed when the screen leaves the
    // composition or the keys change.
    val lifecycleOwner = LocalLifecycleOwner.current
    // If the owner, the view model or either LiveData argument changes, every observer below is
    // removed and registered again on the new objects. Removal uses the same FunctionObserver
    // instances that were registered.
    DisposableEffect(lifecycleOwner, elraLinViewModel, mallBonusLiveData, userCreditsLiveData) {
        val userObserver = FunctionObserver<String> { message ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        elraLinViewModel.userLiveData.observe(lifecycleOwner, userObserver)
        val exceptionObserver = FunctionObserver<String> { message ->
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        elraLinViewModel.exceptionLiveData.observe(lifecycleOwner, exceptionObserver)
        val loadingObserver = FunctionObserver<Resource<Boolean>> {
            // Only a non-null value from getContentIfNotHandled changes the spending limit dialog
            // flag. Anything else leaves the flag as it is.
            it.getContentIfNotHandled()?.let { show -> showSpendingLimitDialog.value = show }
        }
        elraLinViewModel.loadingLiveData.observe(lifecycleOwner, loadingObserver)
        val selectedBundleObserver = FunctionObserver<GemBundle?> {
            selectedGemBundle.value = it
        }
        elraLinViewModel.selectedBundleLiveData.observe(lifecycleOwner, selectedBundleObserver)
        // Only the third item of the Triple, the String, is kept, as the text the spending limit
        // dialog shows. The Boolean and the Bill are ignored here.
        val spendingLimitObserver = FunctionObserver<Triple<Boolean, Bill, String>> {
            spendingLimit.value = it.third
        }
        elraLinViewModel.spendingLimitLiveData.observe(lifecycleOwner, spendingLimitObserver)
        val mallBonusObserver = FunctionObserver<Int> {
            totalCountdown.value = it
        }
        mallBonusLiveData.observe(lifecycleOwner, mallBonusObserver)
        val userCreditsObserver = FunctionObserver<Int> {
            remainingCountdown.value = it
        }
        userCreditsLiveData.observe(lifecycleOwner, userCreditsObserver)
        val rewardedAdObserver = FunctionObserver<Boolean> {
            rewardedVideoAvailable.value = it
        }
        elraLinViewModel.rewardedAdAvailableLiveData.observe(lifecycleOwner, rewardedAdObserver)
        val rewardFrequencyObserver = FunctionObserver<Int> {
            userClaimCount.value = it
        }
        elraLinViewModel.rewardFrequencyLiveData.observe(lifecycleOwner, rewardFrequencyObserver)
        val adClosedObserver = FunctionObserver<Boolean> {
            showAdView.value = it
        }
        elraLinViewModel.adClosedLiveData.observe(lifecycleOwner, adClosedObserver)
        onDispose {
            elraLinViewModel.userLiveData.removeObserver(userObserver)
            elraLinViewModel.exceptionLiveData.removeObserver(exceptionObserver)
            elraLinViewModel.loadingLiveData.removeObserver(loadingObserver)
            elraLinViewModel.selectedBundleLiveData.removeObserver(selectedBundleObserver)
            elraLinViewModel.spendingLimitLiveData.removeObserver(spendingLimitObserver)
            mallBonusLiveData.removeObserver(mallBonusObserver)
            userCreditsLiveData.removeObserver(userCreditsObserver)
            elraLinViewModel.rewardedAdAvailableLiveData.removeObserver(rewardedAdObserver)
            elraLinViewModel.rewardFrequencyLiveData.removeObserver(rewardFrequencyObserver)
            elraLinViewModel.adClosedLiveData.removeObserver(adClosedObserver)
        }
    }
    // Kept apart from the first effect so that a new freeGems dialog re-registers only the claim
    // time observer. ClaimTimeSaver gets the preferences through lazyOf, so no lookup is deferred.
    DisposableEffect(lifecycleOwner, elraLinViewModel, freeGems) {
        val claimTimeObserver = FunctionObserver<Long>(
            ClaimTimeSaver(freeGems, context, environment, nextClaimVideoAd, lazyOf(preferences))
        )
        elraLinViewModel.nextClaimTimeLiveData.observe(lifecycleOwner, claimTimeObserver)
        onDispose {
            elraLinViewModel.nextClaimTimeLiveData.removeObserver(claimTimeObserver)
        }
    }

    // Both callbacks finish the screen. If the context is not an Activity, the safe cast gives
    // null and nothing happens.
    if (showSignUpAlert.isFlagSet()) {
        CraneAlert(
            DialogType.ACCOUNT_REQUIRED,
            { (context as? Activity)?.finish() },
            { (context as? Activity)?.finish() }
        )
    }

    // showErrorDialog is only set by the checkout click when no bundle is selected.
    if (showErrorDialog.isFlagPending()) {
        CraneAlert(
            DialogType.ERROR,
            { (context as? Activity)?.finish() },
            { (context as? Activity)?.finish() }
        )
    }

    // The dialog shows whatever text spendingLimitObserver stored last. Dismissing it only clears
    // the flag, and loadingLiveData can open it again.
    if (showSpendingLimitDialog.value) {
        showSpendingLimit(
            spendingLimit = spendingLimit.value,
            dismissRequest = {
                showSpendingLimitDialog.value = false
            }
        )
    }

    // Order of rows: header, gem count, divider, banner, bundle list, countdown, checkout button,
    // ad view. The list takes weight(1f), so the rows after it stay at the bottom.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(AppColors.swatchA), horizontalAlignment = Alignment.CenterHorizontally) {
        // Used here as the store's title bar. Cancel finishes the host if it is a
        // ComponentActivity.
        showPlaybackDialog(title = stringResource(id = R.string.gem_store), onCancel = {
            (context as? ComponentActivity)?.finish()
        }, showCancel = true, useTextButtons = false)
        Row(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shows the current gem count from gemCount, as text, beside the gem icon.
            Image(painter = painterResource(id = 2131231101), contentDescription = "gems")
            Text(
                text = gemCount.value.toString(),
                modifier = Modifier
                    .padding(start = 12.dp)
                    .wrapContentSize(),
                color = AppColors.accentL,
                fontSize = 30.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppTypography.displayFont
            )
        }
        Spacer(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
                .background(AppColors.divider)
                .height(1.dp)
                .fillMaxWidth()
        )
        // A remote banner is loaded only when the URL is neither null nor empty. Otherwise the
        // bundled store logo is drawn.
        if (!bannerUrl.value.isNullOrEmpty()) {
            AsyncImage(
                model = bannerUrl.value,
                contentDescription = "banner",
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .height(134.dp)
            )
        } else {
            Image(
                painter = painterResource(id = 2131231100),
                contentDescription = "gem store logo",
                modifier = Modifier
                    .padding(top = 16.dp)
                    .wrapContentSize()
            )
        }
        LazyColumn(modifier = Modifier
            .weight(1f)
            .padding(bottom = 8.dp)) {
            // The free gems banner is always the first list item, and tapping it shows the
            // remembered FreeGemsDialog.
            item {
                FreeGemsBanner { freeGems.show() }
            }
            // A card counts as selected when its bundle equals the selected one, so GemBundle
            // equality decides the highlight. Tapping a card only asks the view model to select
            // it, and the change comes back through selectedBundleLiveData.
            items(gemBundles.value) { bundle ->
                GemBundleCard(
                    bundle = bundle,
                    selectedBundle = selectedGemBundle.value,
                    selectedAction = { elraLinViewModel.selectBundle(bundle) },
                    selected = selectedGemBundle.value == bundle
                )
            }
        }
        // Countdown until the next reward, shown while a countdown is running.
        if ((totalCountdown.value ?: 0) > 0 && remainingCountdown.value != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The !! cannot fail, because the condition above rules out a null remaining value
                // and a null or zero total. For example, 30 seconds left of 120 gives a progress
                // of 0.25.
                val progress = remainingCountdown.value!!.toFloat() / totalCountdown.value!!
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .height(6.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(18)),
                    color = AppColors.progress,
                    backgroundColor = AppColors.progressTrack
                )
                // The value is treated as seconds, and hours are dropped. For example, 3725 gives
                // 3725 % 3600 = 125, so 125 / 60 = 2 minutes and 3725 % 60 = 5 seconds, shown as
                // "02:05".
                val minutes = remainingCountdown.value!! % 3600 / 60
                val remainingSeconds = remainingCountdown.value!! % 60
                val formattedTime = String.format("%02d:%02d", minutes, remainingSeconds)
                Text(
                    text = formattedTime,
                    modifier = Modifier.wrapContentSize(),
                    color = AppColors.timerText,
                    fontSize = 9.sp
                )
            }
        }
        // The checkout button exists only while a bundle is selected. The click handler still
        // reads the selection again before buying.
        if (selectedGemBundle.value != null) {
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 6.dp)
                    .pulsating(500)
                    .height(54.dp)
                    .fillMaxWidth()
                    .background(
                        Brush.horizontalGradient(listOf(AppColors.gradientStart, AppColors.gradientEnd)),
                        RoundedCornerShape(10.dp)
                    )
                    .clip(RoundedCornerShape(10.dp))
                    .clickable {
                        // The selection is read at click time. A null selection shows the error
                        // alert, which finishes the screen when closed.
                        val bundle = selectedGemBundle.value
                        if (bundle != null) {
                            elraLinViewModel.purchaseBundle(context, bundle)
                        } else {
                            showErrorDialog.value = true
                        }
                    }
            ) {
                Text(
                    text = stringResource(id = R.string.proceed_checkout),
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center),
                    color = AppColors.accentL,
                    fontSize = 20.sp,
                    fontFamily = AppTypography.buttonFont,
                    textAlign = TextAlign.Center
                )
            }
        }
        // The update block is remembered, so showAd runs when the view is created and not on
        // each recomposition. The close callback hides the view.
        if (showAdView.isFlagVisible()) {
            // showAdView is turned on by adClosedLiveData and turned off by the callback passed to
            // showAd. The factory makes an empty FrameLayout that showAd fills.
            AndroidView(
                factory = { FrameLayout(it) },
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                update = remember(adLoadHandler, context) {
                    { view: FrameLayout ->
                        adLoadHandler.showAd(context, view) { showAdView.value = false }
                    }
                }
            )
        }
    }
}

/**
 * Builds a PaymentSheet bound to the activity, with a result callback. Only a Completed result,
 * and only while the view model's billingRepository is a StripeBillingRepository, starts
 * onPaymentCompleted. That call runs on a new IO-dispatcher scope that no lifecycle cancels. Other
 * results are ignored here.
 */
fun createPaymentSheet(elraLinViewModel: ElraLinViewModel, activity: AppCompatActivity): PaymentSheet {
    return PaymentSheet(activity, PaymentSheetResultCallback { result ->
        val stripeRepo = elraLinViewModel.billingRepository as? StripeBillingRepository
        if (stripeRepo != null && result == PaymentSheetResult.Completed) {
            CoroutineScope(Dispatchers.IO).launch { stripeRepo.onPaymentCompleted() }
        }
    })
}

/**
 * Makes the element grow and shrink without end, each half of a pulse taking [periodMillis] after
 * a rest as long, to draw the eye to it. The rest lets the frame clock idle between the finite
 * animations (an infinite transition asks for frames without end).
 */
@Composable
fun Modifier.pulsating(periodMillis: Int): Modifier {
    // Scale starts at 1f and is remembered, so the pulse keeps its phase across recompositions.
    val scale = remember { Animatable(1f) }
    // Keyed on Unit, so the loop starts once and is cancelled when the modifier leaves the
    // composition.
    LaunchedEffect(Unit) {
        while (true) {
            delay(periodMillis.toLong())
            // Flips the target each time: 1f goes to 1.04f, and 1.04f goes back to 1f. With
            // periodMillis = 500, each full grow-and-shrink cycle takes 2000 ms: a 500 ms rest,
            // 500 ms growing, another rest and 500 ms shrinking.
            scale.animateTo(if (scale.targetValue == 1f) 1.04f else 1f, tween(periodMillis))
        }
    }
    // Read while drawing, so the pulse redraws the element without recomposing the screen.
    return this.graphicsLayer { scaleX = scale.value; scaleY = scale.value }
}

