/*
 * Compose dialogs of the app, built from two private pieces: DialogCard lays out a title, a
 * message and a slot for buttons, and DialogButton draws a clickable pill. LottieAnimation hosts a
 * LottieAnimationView inside Compose and restarts it only when the animation or the loop flag
 * changes; the loading dialog and the win star overlay both use it. Each dialog shows for as long
 * as the caller keeps it in composition. User dismissals only reach the caller through the
 * callbacks it passes in.
 */
package app.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import alerts.AlertAnimation
import app.theme.AppColors
import app.theme.AppTypography
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/** Stages of the star overlay drawn over a win alert. */
enum class StarState(val animation: AlertAnimation?) {
    NONE(null),
    CRANE_WIN(AlertAnimation.CRANE_WIN),
    CRANE_STAR(AlertAnimation.CRANE_STAR)
}

/**
 * Plays the Lottie animation of [animation] in a view; [loop] repeats it, otherwise
 * [onFinish] runs once it has played through.
 */
@Composable
fun LottieAnimation(
    animation: AlertAnimation,
    loop: Boolean,
    modifier: Modifier = Modifier,
    onFinish: () -> Unit = {}
) {
    // The listener is added once, in factory. rememberUpdatedState lets it call the latest
    // onFinish after a recomposition, not the one captured when the view was created.
    val finish = rememberUpdatedState(onFinish)
    AndroidView(
        modifier = modifier,
        factory = { context ->
            LottieAnimationView(context).apply {
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animator: Animator) {
                        // With an INFINITE repeat count the animation does not reach its end by
                        // itself, so onFinish is only meaningful for single plays.
                        finish.value()
                    }
                })
            }
        },
        update = { view ->
            if (view.tag != animation to loop) {
                // update runs on every recomposition. The tag stores the last animation and loop
                // pair that was applied; without this check, each recomposition would reload the
                // animation and restart it from frame zero.
                view.tag = animation to loop
                view.setAnimation(animation.animationRes())
                // A repeat count of 0 means exactly one play, after which the end listener runs
                // onFinish.
                view.repeatCount = if (loop) LottieDrawable.INFINITE else 0
                view.playAnimation()
            }
        }
    )
}

/**
 * Full-screen star overlay of a win: plays the animation of [starState], looping when
 * [animate] is set; a single play calls [onFinish] at its end. [orderID] keys the overlay.
 */
@Composable
fun StarAlertView(
    starState: StarState,
    animate: Boolean,
    orderID: String,
    onFinish: () -> Unit
) {
    // A StarState of NONE has no animation, so the function returns before creating the Dialog and
    // nothing is shown.
    val animation = starState.animation ?: return
    // onDismissRequest does nothing, and back presses and outside taps are disabled. The overlay
    // goes away only when the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LottieAnimation(
                animation = animation,
                loop = animate,
                modifier = Modifier.size(300.dp),
                onFinish = onFinish
            )
        }
    }
}

/**
 * A non-dismissable dialog with a loading animation and an optional [message] under it, shown
 * while a request runs.
 */
@Composable
fun LoadingDialog(message: String? = null, animation: AlertAnimation = AlertAnimation.PROGRESS) {
    // Uses the same non-dismissable setup as the star overlay: the dialog stays until the caller
    // stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Column(
            modifier = Modifier
                .background(AppColors.dialogBackground, RoundedCornerShape(24.dp))
                .padding(horizontal = 24.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Passing AlertAnimation.NONE hides the animation, which allows a message-only dialog.
            // With NONE and a null message, only the padded empty background remains.
            if (animation != AlertAnimation.NONE) {
                LottieAnimation(animation = animation, loop = true, modifier = Modifier.size(64.dp))
            }
            if (message != null) {
                Text(
                    text = message,
                    modifier = Modifier.padding(top = 12.dp),
                    color = AppColors.primaryText,
                    fontSize = 14.sp,
                    fontFamily = AppTypography.sfProDisplayFamily,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/** A card with a title, a message and one button; the button runs [onButtonClick]. */
@Composable
fun InfoDialog(
    title: String,
    message: String,
    buttonText: String,
    onDismissRequest: () -> Unit,
    onButtonClick: () -> Unit
) {
    // A back press or an outside tap calls onDismissRequest, not onButtonClick, so the caller has
    // to close the dialog in both.
    Dialog(onDismissRequest = onDismissRequest) {
        DialogCard(title, message) {
            DialogButton(buttonText, primary = true, onClick = onButtonClick)
        }
    }
}

/**
 * A question with a positive and a negative answer: the positive button runs [onPositive],
 * the negative button and a dismiss run [onNegative].
 */
@Composable
fun ConfirmDialog(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit
) {
    // A dismiss counts as the negative answer, so the caller cannot tell it apart from a tap on
    // the negative button.
    Dialog(onDismissRequest = onNegative) {
        DialogCard(title, message) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The negative button is placed first, so it sits on the left in left-to-right
                // layouts.
                DialogButton(negativeText, primary = false, onClick = onNegative)
                DialogButton(positiveText, primary = true, onClick = onPositive)
            }
        }
    }
}

@Composable
private fun DialogCard(title: String, message: String, buttons: @Composable () -> Unit) {
    // The card has a fixed width of 287 dp; long titles and messages wrap inside it.
    Column(
        modifier = Modifier
            .width(287.dp)
            .background(AppColors.dialogBackground, RoundedCornerShape(40.dp))
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An empty title drops the title row entirely, so the message starts at the card's top
        // padding.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                color = AppColors.accentH,
                fontSize = 20.sp,
                fontFamily = AppTypography.sfProDisplayFamily,
                textAlign = TextAlign.Center
            )
        }
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 20.dp),
            color = AppColors.body,
            fontSize = 14.sp,
            fontFamily = AppTypography.sfProDisplayFamily,
            textAlign = TextAlign.Center
        )
        // The caller's buttons come after the message's 20 dp bottom padding.
        buttons()
    }
}

@Composable
private fun DialogButton(text: String, primary: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded pill takes taps, not just the text. A
    // primary button uses the button colour with white text; a secondary one uses the field colour
    // with primary text.
    Text(
        text = text,
        modifier = Modifier
            .background(
                if (primary) AppColors.button else AppColors.field,
                RoundedCornerShape(20.dp)
            )
            .clickable { onClick() }
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = if (primary) AppColors.swatchWhite else AppColors.primaryText,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppTypography.sfProDisplayFamily
    )
}
