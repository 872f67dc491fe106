// Stand-in for kotlin-reflect's Name under the name R8 merged it into.
package xu

/**
 * kotlin-reflect's Name is equal by its text; this one is equal only by identity.
 */
class Name(private val value: String) {
    fun asString(): String = value
}
