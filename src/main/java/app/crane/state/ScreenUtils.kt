/*
 * Groups window and layout helpers: status-bar and system-bar appearance for an activity's decor
 * view, a screen-height bucket, grid cell sizing and layout changes driven by strings. Each bar
 * helper uses the platform WindowInsetsController on API 30 and above and the AndroidX compat
 * controller below that. applyGridItemWidth depends on the private getActivityDisplayWidth, which
 * subtracts system-bar insets where the API allows.
 */
package app.crane.state

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import common.DimensionUtils
import com.ralravio.tokyocatch.screens.authentication.AuthenticationActivity

object ScreenUtils {
    // Coarse screen-height bucket, from 1 (short) to 5 (tall)
    val sizeTier = when {
        // Read once, when the object is first used, from the system display's height in pixels;
        // for example, 1800 px falls below 2000 and gives 3.
        Resources.getSystem().displayMetrics.heightPixels < 1000 -> 1
        Resources.getSystem().displayMetrics.heightPixels < 1500 -> 2
        Resources.getSystem().displayMetrics.heightPixels < 2000 -> 3
        Resources.getSystem().displayMetrics.heightPixels < 2300 -> 4
        else -> 5
    }

    fun setLightStatusBar(activity: AuthenticationActivity) {
        activity.window.decorView.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // The mask limits the change to the light-status-bar bit, and passing that same
                // bit as the value sets it; a null controller makes this a no-op.
                windowInsetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                )
            } else {
                val insetsController = WindowInsetsControllerCompat(
                    activity.window,
                    this
                )
                insetsController.isAppearanceLightStatusBars = true
            }
        }
    }

    fun clearLightStatusBar(activity: AuthenticationActivity) {
        activity.window.decorView.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // A value of 0 with the same mask clears only that bit and leaves other appearance
                // flags as they were.
                windowInsetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                val insetsController = WindowInsetsControllerCompat(
                    activity.window,
                    this
                )
                insetsController.isAppearanceLightStatusBars = false
            }
        }
    }

    /**
     * Sizes a cell for a grid of columns with 10 dp outer padding on each side and twice the given
     * dimension between neighbouring columns. Example: width 1080, dimension 8 px, 10 dp as 30 px,
     * 3 columns gives 1080 - 60 - 32 = 988, so each cell is 329 px wide and, at aspect 1.5, 219 px
     * high. context must be an Activity, and a columns value of 0 divides by zero.
     */
    fun applyGridItemWidth(context: Context, view: View, dimensionId: Int, columns: Int, aspectRatio: Float) {
        val activity = context as Activity
        val displayWidth = getActivityDisplayWidth(activity)
        val spacyWidth = (context.resources.getDimension(dimensionId)).toInt()
        val outerSpacerWidth = DimensionUtils.dpToPx(10)
        val containerPaddingWidth = outerSpacerWidth * 2
        val gridWidth = displayWidth - containerPaddingWidth - (spacyWidth * 2 * (columns - 1))
        val columnWidth = gridWidth / columns
        view.layoutParams.width = columnWidth
        view.layoutParams.height = (columnWidth / aspectRatio).toInt()
    }

    private fun getActivityDisplayWidth(activity: Activity): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Uses the current window's bounds and subtracts left and right system-bar insets,
            // even when the bars are hidden.
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets.getInsetsIgnoringVisibility(
                WindowInsets.Type.systemBars() )
            return windowMetrics.bounds.width()  - insets.left - insets.right
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Older releases read the deprecated display metrics, which do not subtract bar
                // insets.
                val display = activity.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                @Suppress("DEPRECATION")
                display.getMetrics(outMetrics)
                return outMetrics.widthPixels
            } else {
                val display = activity.windowManager.currentWindowMetrics
                val windowInsets = display.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
                return display.bounds.width()  - windowInsets.left - windowInsets.right
            }

        }
    }

    /**
     * value is parsed as Int, or as Float for Scale, so non-numeric text throws
     * NumberFormatException. Margin cases cast to ConstraintLayout.LayoutParams and reassign them
     * so the view is laid out again; width and height are changed in place. Other parameters are
     * ignored.
     */
    fun applyLayoutParam(param: LayoutParameter, value: String, view: View) {
        val layoutParams = view.layoutParams
        when (param) {
            LayoutParameter.Width -> view.layoutParams.width = value.toInt()
            LayoutParameter.Height -> view.layoutParams.height = value.toInt()
            LayoutParameter.MarginTop -> {
                val typedParams = layoutParams as ConstraintLayout.LayoutParams
                typedParams.topMargin = value.toInt()
                view.layoutParams = typedParams
            }
            LayoutParameter.MarginBottom -> {
                val typedParams = layoutParams as ConstraintLayout.LayoutParams
                typedParams.bottomMargin = value.toInt()
                view.layoutParams = typedParams
            }
            LayoutParameter.MarginRight -> {
                val typedParams = layoutParams as ConstraintLayout.LayoutParams
                typedParams.rightMargin = value.toInt()
                view.layoutParams = typedParams
            }
            LayoutParameter.MarginLeft -> {
                val typedParams = layoutParams as ConstraintLayout.LayoutParams
                typedParams.leftMargin = value.toInt()
                view.layoutParams = typedParams
            }
            LayoutParameter.Scale -> {
                view.scaleX = value.toFloat()
                view.scaleY = value.toFloat()
            }
            else -> Unit
        }
    }

    fun getScreenWidth(): Int {
        // Returns the system display width, not the activity window width that
        // getActivityDisplayWidth measures.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun hideSystemBars(activity: Activity) {
        activity.window.decorView.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Hides the status and navigation bars; a swipe shows them temporarily.
                windowInsetsController?.hide(WindowInsets.Type.systemBars())
                windowInsetsController?.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            } else {
                val insetsController = WindowInsetsControllerCompat(
                    activity.window,
                    this
                )
                insetsController.hide(WindowInsetsCompat.Type.systemBars())
                insetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }

    }
}
