/*
 * Runs after a successful catch. It records the win in shared preferences, logs it, may post a
 * game-won bridge event, and then builds the nice-catch popup. Each required child view is looked
 * up in turn; when all are found, the popup is added as a full-screen overlay that fades in, and
 * its button finishes the activity. If any required child is absent, an exception names it.
 */
package app.crane

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.bridge.BridgeEvent
import app.databinding.ImageRowBinding
import unnamed.TicketStatusHelpers
import app.views.ViewLookup
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.utilities.customviews.RoundedButtonView

class NiceCatchPopupHandler(
    private val activity: CraneActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Counts wins and flags that the store review prompt should be checked.
        val sharedPreferences = activity.viewModel.storeReviewCenter.prefs.sharedPreferences
        // The stored count defaults to 0, so the first recorded win writes 1; apply() queues the
        // write without blocking the UI thread.
        var winCount = sharedPreferences.getInt(
            "winCount", 0
        )
        winCount ++
        sharedPreferences.edit().putInt("winCount", winCount).apply()
        TicketStatusHelpers.putBooleanPref(sharedPreferences, "shouldCheckReview", true)

        activity.logEvent("played_successful")

        // The game-won event is posted only when the win-popup preference allows it, while the
        // overlay below is added either way.
        if (activity.prefs.shouldShowWinPopup()) {
            activity.streamService.post(BridgeEvent.GAME_WON, true)
        }

        val inflater = activity.layoutInflater

        val fakeRoot: View = inflater.inflate(R.layout.nice_catch_popup, null, false)
        // missingId always holds the ID of the view being checked, so a null lookup leaves the
        // exception naming that view; for example, a missing shadow view leaves missingId at
        // R.id.shadow.
        var missingId = R.id.containerView

        if (ViewLookup.findChildViewById(R.id.containerView, fakeRoot) as ConstraintLayout? != null) {
            missingId = R.id.craneImageView
            val imageView = ViewLookup.findChildViewById(R.id.craneImageView, fakeRoot) as ImageView?
            if (imageView != null) {
                missingId = R.id.playOtherButton
                val button = ViewLookup.findChildViewById(R.id.playOtherButton, fakeRoot) as RoundedButtonView?
                if (button != null) {
                    missingId = R.id.shadow
                    if (ViewLookup.findChildViewById(R.id.shadow, fakeRoot) as LinearLayout? != null) {
                        val rootView = fakeRoot as ConstraintLayout

                        val logoResource = ImageRowBinding(rootView, imageView, button)

                        CraneImageLoader(logoResource, activity.viewModel.crane)

                        // Registering a listener makes the overlay clickable, so taps on it are
                        // consumed instead of reaching the views beneath.
                        rootView.setOnClickListener {
                        }

                        button.setOnClickListener {
                            activity.finish()
                        }

                        rootView.layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                            ConstraintLayout.LayoutParams.MATCH_PARENT,
                        )

                        activity.binding.bottomNavLayout.addView(rootView)

                        val fadeIn = AlphaAnimation(0f, 1f)
                        fadeIn.interpolator = DecelerateInterpolator()
                        fadeIn.duration = 1000
                        // Passing false keeps the fade's own decelerate interpolator, and the fade
                        // goes from transparent to opaque over 1000 ms.
                        val animation = AnimationSet(false)
                        animation.addAnimation(fadeIn)
                        rootView.animation = animation
                        return
                    }
                }
            }
        }

        // Reached only when one of the four lookups returned null.
        val resourceName = fakeRoot.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
