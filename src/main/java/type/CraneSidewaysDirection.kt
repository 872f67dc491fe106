/*
 * Claw directions as the GraphQL API spells them, each rawValue being the wire string.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum CraneSidewaysDirection: the direction a crane's claw moves sideways.
 */
enum class CraneSidewaysDirection(
  override val rawValue: String
) : EnumValue {
  LEFT("LEFT"),

  RIGHT("RIGHT"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unlisted values such as "UP" map to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): CraneSidewaysDirection = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
