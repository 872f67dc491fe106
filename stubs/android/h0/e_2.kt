// Stand-in for Compose foundation's BasicTextField under the R8 name h0.e_2: the decoration box
// is laid out around the inner field.
package h0

object e_2 {
    fun c(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: y0.f_2,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: y1.z_2,
        keyboardOptions: Any?,
        keyboardActions: Any?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: Any?,
        onTextLayout: Any?,
        interactionSource: Any?,
        cursorBrush: Any?,
        decorationBox: ((m0.i, Int) -> Unit, m0.i, Int) -> Unit,
        composer: m0.i,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // Only the decoration box runs, with an empty inner field and no editing.
        decorationBox({ _, _ -> }, composer, 0)
    }
}
