/*
 * Stateless arithmetic helpers; callers pass either a constant's int value or a count of
 * constants.
 */
package util

/**
 * Helpers for the small enumerations that travel as plain ints (alert types, ticket and
 * crane states): a value is its position + 1, so 0 never names a constant.
 */
object AlertTypeUtils {

    /** The position (0-based) of the constant with the given value. */
    @JvmStatic
    fun ordinal(value: Int): Int {
        // Zero and negative values throw IllegalArgumentException, since no constant has them.
        require(value > 0) { "No constant has value $value" }
        // Example: value 3, the third constant, gives position 2.
        return value - 1
    }

    /** Every value of an enumeration with [count] constants, in declaration order: 1..count. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    /** Same as [values]: the values 1..[count]. */
    @JvmStatic
    fun typesUpTo(count: Int): IntArray = values(count)
}
