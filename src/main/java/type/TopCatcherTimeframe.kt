/*
 * Leaderboard periods in wire form: weekly, monthly and two season choices.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum TopCatcherTimeframe: the period a leaderboard covers.
 */
enum class TopCatcherTimeframe(
  override val rawValue: String
) : EnumValue {
  WEEKLY("WEEKLY"),

  MONTHLY("MONTHLY"),

  CURRENT_SEASON("CURRENT_SEASON"),

  LAST_SEASON("LAST_SEASON"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A period added on the server maps to UNKNOWN__ until it is listed here.
     */
    fun safeValueOf(rawValue: String): TopCatcherTimeframe = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
