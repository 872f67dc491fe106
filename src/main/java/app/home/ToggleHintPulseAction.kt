package app.home

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.ralravio.tokyocatch.screens.home.HomeFragment

/**
 * True starts an endless 700 ms pulse on the hint view and shows it; false only hides the view.
 */
class ToggleHintPulseAction(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            YoYo.with(Techniques.Pulse).duration(700).repeat(YoYo.INFINITE).playOn(fragment.binding.notificationIcon)
            fragment.binding.notificationIcon.visibility = View.VISIBLE
        } else {
            // The pulse is not stopped here, only hidden from view.
            fragment.binding.notificationIcon.visibility = View.GONE
        }
    }
}
