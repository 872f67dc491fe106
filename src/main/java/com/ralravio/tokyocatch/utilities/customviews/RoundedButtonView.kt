/*
 * Builds a rounded button by inflating its layout straight into this frame. It then overrides the
 * text size, backgrounds, title, icon and text color from XML attributes, each only when set.
 * setTitle changes the text later.
 */
package com.ralravio.tokyocatch.utilities.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.ralravio.tokyocatch.R

import app.databinding.ForegroundItemBindingBase

class RoundedButtonView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    lateinit var binding: ForegroundItemBindingBase

    init {

        LayoutInflater.from(context).also {
            binding = ForegroundItemBindingBase.inflate(it, this, true)
        }
        attrs?.let { attrSet ->
            with(context.obtainStyledAttributes(attrSet, R.styleable.RoundedButtonView)) {
                // Attributes are read by position in the R.styleable.RoundedButtonView array, so
                // reordering that declaration changes which value each index reads.
                val textSize = getDimension(6, -1f)
                // A default of -1 marks an unset size, so only positive dimensions override the
                // layout's own text size; getDimension returns pixels, so the size is applied in
                // pixels.
                if (textSize > 0) {
                    binding.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }

                // A missing drawable leaves the layout's own background in place.
                val backgroundDrawable = getDrawable(0)
                if (backgroundDrawable != null) binding.backgroundLayout.background = backgroundDrawable


                val foregroundDrawable = getDrawable(2)
                if (foregroundDrawable != null) binding.foregroundLayout.background = foregroundDrawable

                val text = getString(5)
                if (text != null) setTitle(text)
                val isIconVisible=getBoolean(4, false)
                if(isIconVisible){
                    // The icon drawable is read only when the flag is true; if that drawable is
                    // missing, the image is cleared while the icon stays visible.
                    val iconDrawable=getDrawable(3)
                    binding.leftIcon.visibility=View.VISIBLE
                    binding.leftIcon.setImageDrawable(iconDrawable)
                } else {

                    binding.leftIcon.visibility=View.GONE
                }

                // A default of 0 marks an unset color, so a fully transparent value is ignored as
                // well.
                val textColor = getColor(1, 0)
                if (textColor != 0) binding.titleTextView.setTextColor(textColor)

                recycle()
            }
        }
    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

}
