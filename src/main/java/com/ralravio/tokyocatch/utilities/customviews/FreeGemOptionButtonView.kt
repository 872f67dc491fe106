/*
 * A FrameLayout that inflates GemValueBindingBase into itself and, when XML attributes are given,
 * copies drawables, strings, a color and a flag from the FreeGemOptionButtonView styleable onto
 * the bound child views. Each public setter writes one property of one child view. The constructor
 * uses the same setters, so code can change those properties again later. The binding must exist
 * before any setter runs, which is why init inflates it first.
 */
package com.ralravio.tokyocatch.utilities.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralravio.tokyocatch.R
import app.databinding.GemValueBindingBase

/**
 * Custom view, FreeGemOptionButtonView is a button-ish view that displays a title
 * and a value of free gems.
 * Its backgrounds, title, title color, gem value and gem icon can be set through
 * the FreeGemOptionButtonView styleable attributes.
 */
class FreeGemOptionButtonView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    lateinit var binding: GemValueBindingBase

    init {
        binding = GemValueBindingBase.inflate(LayoutInflater.from(context),
                this,
                true)

        if (attrs != null) {
            // Indexes 0–7 are positions in the R.styleable.FreeGemOptionButtonView array, and each
            // one must match the attribute it is meant to read.
            context.obtainStyledAttributes(attrs, R.styleable.FreeGemOptionButtonView).apply {
                getDrawable(0)?.let {
                    this@FreeGemOptionButtonView.setButtonBackground(it) }

                getDrawable(2)?.let {
                    this@FreeGemOptionButtonView.setButtonForeground(it) }

                getDrawable(6)?.let {
                    this@FreeGemOptionButtonView.setGemBackground(it) }

                getString(3)?.let {
                    this@FreeGemOptionButtonView.setTitle(it) }

                getString(5)?.let {
                    this@FreeGemOptionButtonView.setGemValue(it) }

                // Unlike the drawables above, the icon is applied even when the attribute is
                // absent, so setImageDrawable(null) clears any icon the layout set.
                val gemIcon = getDrawable(7)
                binding.leftIcon.setImageDrawable(gemIcon)

                // Without the attribute, the default -1 is 0xFFFFFFFF, opaque white, and it still
                // replaces the layout's text color.
                val buttonTitleColor = getColor(1, -1)
                binding.titleTextView.setTextColor(buttonTitleColor)

                // The gemIcon view, which is a separate view from leftIcon, stays GONE unless the
                // attribute is true.
                this@FreeGemOptionButtonView.setGemIconVisibility(getBoolean(4, false))

                // The TypedArray must not be read after this call, so recycle() comes after the
                // last read.
                recycle()
            }
        }

    }

    fun setButtonBackground(background: Drawable?) {
        with(binding) {
            rootLayout.background = background
        }
    }

    fun setButtonForeground(background: Drawable?) {
        with(binding) {
            foregroundView.background = background
        }
    }

    fun setGemBackground(background: Drawable?) {
        with(binding) {
            gemValueContainer.background = background
        }
    }

    fun setGemIconVisibility(enable: Boolean) {
        with(binding) {
            gemIcon.visibility = if (enable) View.VISIBLE else View.GONE
        }
    }

    fun setTitle(title: String) = with(binding) { titleTextView.text = title }
    fun setGemValue(value: String) = with(binding) { gemValueText.text = value }
    /**
     * The value is taken in dp. For example, 8 at density 2.0 gives 16 px, and 3 at density 1.5
     * gives 4.5, which toInt truncates to 4.
     */
    fun setGemValueEndMargin(marginPadding: Int) {
        val endMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                marginPadding.toFloat(), resources.displayMetrics).toInt()
        val layoutParams = binding.gemValueText.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginEnd = endMargin
        // Assigning the params again requests a new layout, so the margin takes effect; changing
        // the object alone would not re-lay out the view.
        binding.gemValueText.layoutParams = layoutParams
    }

}
