/*
 * Drives one arrow button's look: an arrow image picked by arrowType and the enabled state, a
 * colored rounded top view, and a short press animation on that top view. The constructor shows
 * the disabled image for the type. changeArrow and applyEnabledState then keep the image and
 * colors in step with view.rootView.isEnabled, which is the only place the enabled flag is stored.
 * arrowType is shared state that applyEnabledState reads, so it must be set before that call.
 */
package app.crane

import android.annotation.SuppressLint
import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import com.ralravio.tokyocatch.R
import app.databinding.ArrowLayoutBinding

@SuppressLint("ClickableViewAccessibility")
class ArrowController(
    private val view: ArrowLayoutBinding,
    private var arrowType: Int
) {
    init {
        // The initial image is the one of the disabled arrow set
        when (arrowType) {
            1 -> {
                view.arrowImage.setImageResource(2131230992)
            }
            2 -> {
                view.arrowImage.setImageResource(2131230993)
            }
            // Types 3 and 4 share one image in every branch of this class.
            3, 4 -> {
                view.arrowImage.setImageResource(2131230995)
            }
        }
    }

    /**
     * Slides topView 20 pixels down over 50 ms, and each call starts a new animator from the
     * current offset.
     */
    fun pressDown() {
        val animator = ObjectAnimator.ofFloat(view.topView, "translationY", 20f)
        animator.setDuration(50)
        animator.start()
    }
    /**
     * Animates topView back to its resting offset of 0, undoing pressDown.
     */
    fun release() {
        val animator = ObjectAnimator.ofFloat(view.topView, "translationY", 0f)
        animator.setDuration(50)
        animator.start()
    }

    /**
     * Records the new type before applyEnabledState, which picks the image from arrowType and would
     * otherwise use the old one.
     */
    fun changeArrow(arrow: Int) {
        arrowType = arrow
        when (arrow) {
            1 -> {
                view.arrowImage.setImageResource(2131231005)
            }
            2 -> {
                view.arrowImage.setImageResource(2131231007)
            }
            3, 4 -> {
                view.arrowImage.setImageResource(2131231009)
            }
        }
        // Reuses the current enabled flag, so on a disabled root the image set above is replaced
        // by the disabled one. For example, changeArrow(2) on a disabled root ends with the same
        // image the constructor gives type 2.
        applyEnabledState(view.rootView.isEnabled)
    }
    fun applyEnabledState(isEnabled: Boolean) {
        // Stores the flag on the root first, since changeArrow later reads it back from there.
        view.rootView.isEnabled = isEnabled
        if (isEnabled) {
            view.topView.setBackgroundResource(R.drawable.enabled_top_arrow_background)
            val color = view.rootView.resources.getColor(R.color.darker_orange_yellow, view.rootView.context.theme)
            // Whatever the resource background set, topView ends up with a plain rectangle of the
            // theme color and 40 px corners, clipped to its outline so the content follows the
            // rounded shape.
            view.topView.also {
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.setColor(color)
                drawable.cornerRadius = 40f
                it.background = drawable
                it.clipToOutline = true
            }
            when (arrowType) {
                1 -> {
                    view.arrowImage.setImageResource(2131231005)
                }
                2 -> {
                    view.arrowImage.setImageResource(2131231007)
                }
                3, 4 -> {
                    view.arrowImage.setImageResource(2131231009)
                }
            }
        } else {
            view.topView.setBackgroundResource(R.drawable.disabled_top_arrow_background)
            val color = view.rootView.resources.getColor(R.color.pink_bright_purple, view.rootView.context.theme)
            view.topView.also {
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.setColor(color)
                drawable.cornerRadius = 40f
                it.background = drawable
                it.clipToOutline = true
            }
            // Uses the same ids as the constructor, so a disabled arrow looks as it did when first
            // built.
            when (arrowType) {
                1 -> {
                    view.arrowImage.setImageResource(2131230992)
                }
                2 -> {
                    view.arrowImage.setImageResource(2131230993)                }
                3, 4 -> {
                    view.arrowImage.setImageResource(2131230995)
                }
            }
        }
    }
}
