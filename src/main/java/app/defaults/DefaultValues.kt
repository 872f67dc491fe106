/*
 * Holds one shared integer constant, ZERO, equal to 0.
 */
package app.defaults

object DefaultValues {
  const val ZERO = 0
}
