/*
 * Attaches one ClickableSpan over a substring found by a plain text search.
 */
package spans

import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

/**
 * Makes the first occurrence of [text] in this spannable clickable: a tap runs [onClick]. Nothing
 * changes when [text] does not occur. The view showing it needs LinkMovementMethod.
 */
fun Spannable.setClickableText(text: String, onClick: () -> Any?) {
    val start = toString().indexOf(text)
    // An empty text would match at index 0, so it is skipped too.
    if (start < 0 || text.isEmpty()) return
    // Exclusive bounds keep text inserted at either end out of the link.
    setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
