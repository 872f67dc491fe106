/*
 * Styles itself once in init, then changes its look only through setConnectionType. That method
 * sets the label, a rounded background in the type's color and, for CONNECTING only, an endless
 * fade. connectionType records the last type set. Its setter is private, so outside code has to go
 * through setConnectionType.
 */
package com.ralravio.tokyocatch.utilities.customviews

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatTextView

/**
 * The live label over the crane stream: a green "LIVE" once the stream is connected, a blinking
 * orange "CONNECTING" while it connects and a grey "OFFLINE" when it is not.
 */
class ConnectionIndicatorTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class ConnectionType(val label: String, val color: Int) {
        CONNECTED("LIVE", Color.rgb(0x2E, 0xB8, 0x5C)),
        CONNECTING("CONNECTING", Color.rgb(0xFF, 0x9A, 0x1F)),
        DISCONNECTED("OFFLINE", Color.GRAY)
    }

    var connectionType: ConnectionType = ConnectionType.DISCONNECTED
        private set

    init {
        setTextColor(Color.WHITE)
        textSize = 11f
        // Converts dp to pixels. At a density of 3.0 this gives 24 px on the sides and 6 px at top
        // and bottom.
        val horizontal = (8 * resources.displayMetrics.density).toInt()
        val vertical = (2 * resources.displayMetrics.density).toInt()
        setPadding(horizontal, vertical, horizontal, vertical)
        // Starts as DISCONNECTED, so a new view shows OFFLINE before any state is pushed.
        setConnectionType(ConnectionType.DISCONNECTED)
    }

    fun setConnectionType(type: ConnectionType) {
        connectionType = type
        text = type.label
        // A new drawable is built on each call, because the color depends on the type.
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 12 * resources.displayMetrics.density
            setColor(type.color)
        }
        if (type == ConnectionType.CONNECTING) {
            // Fades alpha from 1 to 0.3 over 600 ms and back again, repeating until another type
            // clears it.
            startAnimation(AlphaAnimation(1f, 0.3f).apply {
                duration = 600
                repeatMode = Animation.REVERSE
                repeatCount = Animation.INFINITE
            })
        } else {
            // Any other type stops a running blink. On a view with no animation this call does
            // nothing.
            clearAnimation()
        }
    }
}
