/*
 * Builds a composite play button: the init block inflates view_play_with into this frame and keeps
 * its binding, which every later method restyles. Each show…State call picks colors, a top
 * background drawable, a title and a currency icon from the PrizeType, then sizes the title
 * through adaptiveTextSize. The play and reserve states also install a touch listener. A view
 * holds only one touch listener, so showPlayState, showReserveState and setOnClickListener each
 * replace whatever the previous one of them set, and the last of these calls decides how touches
 * are handled.
 */
package com.ralravio.tokyocatch.utilities.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import common.DimensionUtils

import com.ralravio.tokyocatch.R

import alerts.PlayWithPressListener
import alerts.PlayWithTouchAnimator
import alerts.PlayWithTouchListener

import app.crane.state.ScreenUtils

import app.databinding.PlayWithButtonBinding

import type.PrizeType

import kotlin.math.abs

class PlayWithButtonView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    /**
     * Assigned in init before any method can run, so it is always initialized once construction
     * finishes.
     */
    lateinit var binding:PlayWithButtonBinding

    init {
        // With attachToRoot false, inflate returns the layout's own root rather than this view;
        // that root is added here by hand and is also what the binding needs.
        LayoutInflater.from(context).inflate(R.layout.view_play_with, this, false).also {
            addView(it)
            binding=PlayWithButtonBinding.bind(it)
        }
        attributeSet?.also {
            val typedArray: TypedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PlayWithButtonView)

            typedArray.recycle()
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    fun showPlayState(prizeType: PrizeType) {

        // Other PrizeType values leave the previous colors, title and icon untouched, but the
        // title is still resized and the listener still installed below.
        when (prizeType) {
            PrizeType.GEM -> {
                // The color is resolved against the view's theme and wrapped in a new rounded
                // rectangle; the corner radius is in pixels, so 40f does not scale with screen
                // density.
                binding.middleView.background = binding.root.resources.getColor(R.color.pink, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(40f)
                    }

                }
                // Clipping to the outline makes the children follow the rounded corners that the
                // GradientDrawable background supplies as its outline.
                binding.middleView.clipToOutline = true
                binding.topView.setBackgroundResource(R.drawable.play_gems_top_background)
                binding.priceView.background = binding.root.resources.getColor(R.color.pink, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(72f)
                    }
                }
                binding.priceView.clipToOutline = true
                // GEM and TICKET differ only in color, top drawable, title string and currency
                // image; the shapes and radii are the same.
                binding.titleLabel.text = binding.root.resources.getString(R.string.play_with_gems)
                binding.currencyImage.setImageResource(R.drawable.gems_large_stroke)
            }
            PrizeType.TICKET -> {
                binding.middleView.background = binding.root.resources.getColor(R.color.darker_orange_yellow, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(40f)
                    }
                }
                binding.middleView.clipToOutline = true
                binding.topView.setBackgroundResource(R.drawable.play_ticket_top_background)
                binding.priceView.background = binding.root.resources.getColor(R.color.darker_orange_yellow, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(72f)
                    }
                }
                binding.priceView.clipToOutline = true
                binding.titleLabel.text = binding.root.resources.getString(R.string.play_with_ticket)
                binding.currencyImage.setImageResource(R.drawable.ticket_large_stroke)
            }
            else -> Unit
        }

        // Example: at a system density of 3.0 the size becomes 18 - 0.8*4 = 14.8; at 2.2 it stays
        // 18, which a narrow screen then caps to 16.
        binding.titleLabel.adaptiveTextSize(18f)

        // Replaces any touch listener set earlier, including one installed by setOnClickListener.
        setOnTouchListener(PlayWithPressListener(this))

    }

    @SuppressLint("ClickableViewAccessibility")
    fun showReserveState(prizeType: PrizeType) {

        when (prizeType) {
            PrizeType.GEM -> {
                binding.middleView.background = binding.root.resources.getColor(R.color.pink, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(40f)
                    }

                }
                binding.middleView.clipToOutline = true
                binding.topView.setBackgroundResource(R.drawable.play_gems_top_background)
                binding.priceView.background = binding.root.resources.getColor(R.color.pink, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(72f)
                    }
                }
                binding.priceView.clipToOutline = true
                binding.titleLabel.text = resources.getString(R.string.reserve_with_gems)
                binding.currencyImage.setImageResource(R.drawable.gems_large_stroke)
            }
            PrizeType.TICKET -> {
                binding.middleView.background = binding.root.resources.getColor(R.color.darker_orange_yellow, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(40f)
                    }
                }
                binding.middleView.clipToOutline = true
                binding.topView.setBackgroundResource(R.drawable.play_ticket_top_background)
                binding.priceView.background = binding.root.resources.getColor(R.color.darker_orange_yellow, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(72f)
                    }
                }
                binding.priceView.clipToOutline = true
                binding.titleLabel.text =resources.getString(R.string.reserve_with_ticket)
                binding.currencyImage.setImageResource(R.drawable.ticket_large_stroke)
            }
            else -> Unit
        }
        // Because 14.5 minus a non-negative amount never exceeds 16, the narrow-screen cap never
        // applies here; at density 3.0 the size is 14.5 - 3.2 = 11.3.
        binding.titleLabel.adaptiveTextSize(14.5f)

        // Replaces any touch listener set earlier, including one installed by setOnClickListener.
        setOnTouchListener(PlayWithTouchAnimator(this))
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showContinueState(prizeType: PrizeType) {

        // Both prize types share dark_blue and continue_top_background; only the currency image
        // follows the prize type.
        when (prizeType) {
            PrizeType.GEM -> {
                binding.middleView.background = binding.root.resources.getColor(R.color.dark_blue, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(40f)
                    }

                }
                binding.middleView.clipToOutline = true
                binding.topView.setBackgroundResource(R.drawable.continue_top_background)
                binding.priceView.background = binding.root.resources.getColor(R.color.dark_blue, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(72f)
                    }
                }
                binding.priceView.clipToOutline = true
                binding.titleLabel.text = context.getString(R.string.continue_text)
                binding.currencyImage.setImageResource(R.drawable.gems_large_stroke)
            }
            PrizeType.TICKET -> {
                binding.middleView.background = binding.root.resources.getColor(R.color.dark_blue, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(40f)
                    }
                }
                binding.middleView.clipToOutline = true
                binding.topView.setBackgroundResource(R.drawable.continue_top_background)
                binding.priceView.background = binding.root.resources.getColor(R.color.dark_blue, binding.root.context.theme).let {
                    GradientDrawable().apply {
                        setShape(GradientDrawable.RECTANGLE)
                        setColor(it)
                        setCornerRadius(72f)
                    }
                }
                binding.priceView.clipToOutline = true
                binding.titleLabel.text = context.getString(R.string.continue_text)
                binding.currencyImage.setImageResource(R.drawable.ticket_large_stroke)
            }
            else -> Unit
        }
        // No touch listener is installed here, so the one left by the previous state or by
        // setOnClickListener keeps handling touches.
        binding.titleLabel.adaptiveTextSize(18f)
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setOnClickListener(listener: (View) -> Unit) {

        // Clicks reach the callback through a PlayWithTouchListener wrapping this view. Because
        // this overload takes a Kotlin function type, it is a separate method from
        // View.setOnClickListener.
        setOnTouchListener(PlayWithTouchListener(this, listener))
    }

    fun setPrice(amount: Int) {
        // The amount is shown in plain decimal form, with no grouping or currency sign, and a
        // negative value keeps its minus sign.
        binding.priceLabel.text = amount.toString()
    }

    companion object {
        internal const val DEFAULT_MODE = 0

        // Shrinks the text on denser screens and caps it at 16sp on narrow screens
        private fun TextView.adaptiveTextSize(size: Float) {
            // This uses the system-wide display density, not this view's context. Because of abs,
            // any distance from 2.2 shrinks the size, so lower densities shrink too: 1.5 gives 18
            // - 0.7*4 = 15.2.
            val textSize = size - abs(2.2f - Resources.getSystem().displayMetrics.density) * 4
            setTextSize(
                TypedValue.COMPLEX_UNIT_SP, if (ScreenUtils.getScreenWidth() < DimensionUtils.dpToPx(400) && textSize > 16f) {
                    16f
                } else {
                    textSize
                }
            )
        }
    }
}
