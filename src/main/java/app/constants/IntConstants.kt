/*
 * Holds a single shared integer constant, ZERO, set to 0.
 */
package app.constants

object IntConstants {

    const val ZERO = 0

}
