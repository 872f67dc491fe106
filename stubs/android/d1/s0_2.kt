// Stand-in for Compose's TransformOrigin under its R8 name: two pivot fractions packed in a Long;
// b is the center.
package d1

class s0_2(val packed: Long) {
    companion object {
        val b: Long = pack(0.5f, 0.5f)

        fun of(pivotX: Float, pivotY: Float): s0_2 = s0_2(pack(pivotX, pivotY))

        private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
