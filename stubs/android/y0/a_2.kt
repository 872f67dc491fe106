// Stand-in for Compose's Alignment under its R8 name: a horizontal and a vertical bias from -1
// (start, top) to 1 (end, bottom); a_3 holds the alignments the copies use.
package y0

class a_2(val horizontalBias: Float, val verticalBias: Float) {
    object a_3 {
        /** Top start. */
        val a = a_2(-1f, -1f)

        /** Center. */
        val d = a_2(0f, 0f)

        /** Center start. */
        val i = a_2(-1f, 0f)

        /** Center end. */
        val k = a_2(1f, 0f)
    }
}
