/*
 * Lists the Lottie animations of the alert and loading dialogs, each tied to its raw resource id.
 * A screen also uses a value as its request status, and animationRes hands the id to the view.
 */
package alerts

import androidx.annotation.RawRes
import com.ralravio.tokyocatch.R

/**
 * The Lottie animations the app's loading and alert dialogs play, each with its raw resource.
 * Also the status a screen publishes while a request runs: PROGRESS while it is under way,
 * SUCCESS when it went through, NONE when nothing is shown (the loading dialog closes).
 */
enum class AlertAnimation(@RawRes val asset: Int) {
    /** No animation: a loading dialog given this type closes at once. */
    NONE(0),
    /**
     * Every value except NONE carries a real raw resource. NONE holds 0, which is not a valid
     * resource id.
     */
    PROGRESS(R.raw.alert_progress),
    SUCCESS(R.raw.alert_success),
    CRANE_WIN(R.raw.alert_crane_win),
    CRANE_STAR(R.raw.alert_crane_star);

    /** The raw resource to hand to LottieAnimationView.setAnimation. */
    @RawRes
    fun animationRes(): Int = asset
}
