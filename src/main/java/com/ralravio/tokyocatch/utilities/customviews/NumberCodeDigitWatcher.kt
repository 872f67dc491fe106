/*
 * Watches one digit box of a NumberCodeView, copying each edit into the view's shared code list at
 * its index, moving focus forward and reporting the joined code to the view's listener.
 */
package com.ralravio.tokyocatch.utilities.customviews

import android.text.Editable
import android.text.TextWatcher

class NumberCodeDigitWatcher(
    private val numberCodeView: NumberCodeView,
    private val index: Int
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    override fun afterTextChanged(s: Editable?) {
        numberCodeView.codeStringArrayList[index] = s.toString()
        // Focus moves on only when text was entered and this box is not the last one, so clearing
        // a box keeps focus where it is.
        if (!s.isNullOrEmpty() && index != numberCodeView.getCodeNumberCount() - 1) {
            numberCodeView.getEditTextList()[index + 1].requestFocus()
        }
        val currentCode = numberCodeView.joinCode()
        val isCodeFilled = currentCode.length == numberCodeView.getCodeNumberCount()
        numberCodeView.onCodeChangedListener?.onCodeChanged(currentCode, isCodeFilled)
    }

}
