/*
 * The constructor builds CODE_LENGTH EditText boxes. Each box gets a NumberCodeDigitWatcher and a
 * NumberCodeBackspaceListener, both given the box index and this view. codeStringArrayList and
 * editTexts run in parallel, one entry per box, and joinCode concatenates the first list in box
 * order. Only the two-argument constructor exists, so code that creates the view directly must
 * pass attrs, which may be null.
 */
package com.ralravio.tokyocatch.utilities.customviews

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import alerts.NumberCodeBackspaceListener
import com.ralravio.tokyocatch.R
import kotlin.jvm.internal.Ref

/**
 * A row of one-digit boxes for a numeric verification code. Typing a digit moves focus to the
 * next box; every change reports the joined code, and whether every box is filled, to
 * [onCodeChangedListener].
 */
class NumberCodeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface OnCodeChangedListener {
        fun onCodeChanged(code: String, valid: Boolean)
    }

    var onCodeChangedListener: OnCodeChangedListener? = null

    /** The digit typed in each box, by box index. */
    val codeStringArrayList: ArrayList<String> = ArrayList()

    @JvmField
    val editTexts: ArrayList<EditText> = ArrayList()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        for (index in 0 until CODE_LENGTH) {
            // Every slot starts as an empty string, so a fresh view joins to an empty code. Empty
            // slots drop out of the join: digits 1 and 2 in boxes 0 and 2 join to "12".
            codeStringArrayList.add("")
            val box = EditText(context).apply {
                inputType = InputType.TYPE_CLASS_NUMBER
                // LengthFilter(1) caps each box at one character, and TYPE_CLASS_NUMBER asks for a
                // numeric keyboard.
                filters = arrayOf(InputFilter.LengthFilter(1))
                gravity = Gravity.CENTER
                textSize = 24f
                isSingleLine = true
            }
            // BOX_IDS must hold at least CODE_LENGTH ids. It has six, matching CODE_LENGTH of 6.
            box.id = BOX_IDS[index]
            box.addTextChangedListener(NumberCodeDigitWatcher(this, index))
            // The box is wrapped in a Ref.ObjectRef, the holder Kotlin uses for captured mutable
            // locals, because the listener's constructor takes that type.
            box.setOnKeyListener(NumberCodeBackspaceListener(Ref.ObjectRef<EditText>().also { it.element = box }, index, this))
            editTexts.add(box)
            // Width 0 with weight 1 shares the row equally among the boxes.
            addView(box, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * This is always CODE_LENGTH, the fixed number of boxes.
     */
    fun getCodeNumberCount(): Int = CODE_LENGTH

    fun getEditTextList(): List<EditText> = editTexts

    fun joinCode(): String = codeStringArrayList.joinToString("")

    companion object {
        const val CODE_LENGTH = 6

        /** Each box's id, so that a typed digit is kept when the screen is recreated. */
        private val BOX_IDS = intArrayOf(R.id.code_digit_1, R.id.code_digit_2, R.id.code_digit_3, R.id.code_digit_4, R.id.code_digit_5, R.id.code_digit_6)
    }
}
