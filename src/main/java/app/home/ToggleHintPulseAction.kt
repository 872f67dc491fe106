package app.home

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralravio.tokyocatch.screens.home.HomeFragment

/**
 * True starts an endless 700 ms pulse on the hint view and shows it; false stops the pulse and hides the view.
 */
class ToggleHintPulseAction(private val fragment: HomeFragment) : (Boolean) -> Unit {
    private var pulse: YoYo.YoYoString? = null

    override fun invoke(value: Boolean) {
        pulse?.stop(true)
        pulse = null
        if (value) {
            pulse = YoYo.with(Techniques.Pulse).duration(700).repeat(YoYo.INFINITE).playOn(fragment.binding.notificationIcon)
            fragment.binding.notificationIcon.visibility = View.VISIBLE
        } else {
            // The pulse is stopped above; the view is hidden here.
            fragment.binding.notificationIcon.visibility = View.GONE
        }
    }
}
