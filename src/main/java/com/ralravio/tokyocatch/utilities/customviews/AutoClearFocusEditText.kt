/*
 * An EditText that attaches an EnterKeyClearListener, given this view and its context, as its own
 * key listener when it is constructed, and handles the back key before the input method does.
 */
package com.ralravio.tokyocatch.utilities.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import android.view.inputmethod.InputMethodManager
import alerts.EnterKeyClearListener

class AutoClearFocusEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    /**
     * Although it is declared lazy, init reads it at once, so the listener is always created
     * during construction.
     */
    private val keyListener: View.OnKeyListener by lazy { EnterKeyClearListener(this, context) }
    init {
        setOnKeyListener(keyListener)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // The back key hides the keyboard and consumes the event only when the keyboard was shown
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(windowToken, 0)
        }
        // Returning false for every other key lets the input method and normal key dispatch handle
        // it.
        return false
    }
}
