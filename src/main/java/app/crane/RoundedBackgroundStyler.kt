/*
 * Gives the in-queue ticket button a solid, rounded background when the styler is built.
 */
package app.crane

import android.graphics.drawable.GradientDrawable
import com.ralravio.tokyocatch.R
import app.databinding.PlayButtonsBinding

class RoundedBackgroundStyler(private val binding: PlayButtonsBinding.InQueueButton) {

    init {
        val ticketButton = binding.ticketButton
        // The color is resolved against the root's theme, so theme-dependent values apply.
        val darkerOrangeYellow = binding.root.resources.getColor(R.color.darker_orange_yellow, binding.root.context.theme)
        val gradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(darkerOrangeYellow)
            cornerRadius = 40.0f
        }
        ticketButton.setBackground(gradientDrawable)
        // Clipping to the outline keeps the content inside the 40-pixel rounded corners.
        ticketButton.setClipToOutline(true)
    }
}
