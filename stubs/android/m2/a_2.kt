// Stand-in for Compose's Constraints under its R8 name: a_3.c packs a fixed width and height.
package m2

class a_2 {
    companion object a_3 {
        /**
         * Compose packs fixed Constraints in another layout.
         */
        fun c(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}
