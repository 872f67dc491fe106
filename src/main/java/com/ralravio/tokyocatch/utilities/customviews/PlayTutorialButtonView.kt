package com.ralravio.tokyocatch.utilities.customviews

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.ralravio.tokyocatch.R
import app.databinding.PlayTutorialButtonBinding
import common.DimensionUtils
import app.crane.state.ScreenUtils
import kotlin.math.abs

/**
 * Custom view, PlayTutorialButtonView is a button-ish view that displays a title
 * and a price label with the number of free plays.
 */
class PlayTutorialButtonView(context: Context, attrs: AttributeSet?): FrameLayout(context, attrs) {
    lateinit var binding: PlayTutorialButtonBinding

    companion object {
        /**
         * The size shrinks by 4sp for each unit of density away from 2.2, in either direction: 20
         * at density 3.0 gives 16.8sp, and 20 at density 1.5 gives 17.2sp.
         */
        fun TextView.setScaledTextSize(fontDeductions: Float) {
            var finalTextSize = fontDeductions - abs(2.2f - Resources.getSystem().displayMetrics.density) * 4

            //Cap the text size at 16sp on screens narrower than 400dp
            if(ScreenUtils.getScreenWidth() < DimensionUtils.dp(400) && finalTextSize > 16f){
                finalTextSize = 16f
            }

            setTextSize(TypedValue.COMPLEX_UNIT_SP, finalTextSize)
        }

    }
    init {
        binding = PlayTutorialButtonBinding.inflate(LayoutInflater.from(context),
                this,
                true)

    }

    fun setPrice(price:Int){
        with(binding){
            // The singular label is used only for exactly one play, and both strings take the
            // count as a format argument.
            priceLabel.text = if (price == 1) resources.getString(R.string.lbl_free_play, price) else resources.getString(R.string.lbl_free_plays, price)
        }
    }



}
