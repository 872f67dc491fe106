// Stand-in for Compose's FontWeight under its R8 name; i is the medium weight.
package d2

/**
 * Takes any weight; Compose's FontWeight requires 1 to 1000.
 */
class b0_2(val weight: Int) {
    companion object {
        val i = b0_2(500)
    }
}
