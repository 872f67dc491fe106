/*
 * GradientDrawable subclass whose setColor override only delegates to the superclass.
 */
package app.ui.pagerindicator

import android.graphics.drawable.GradientDrawable

class ColorGradientDrawable : GradientDrawable() {
    override fun setColor(color: Int) {
        super.setColor(color)
    }
}
