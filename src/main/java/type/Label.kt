/*
 * Prize labels as the server sends them; unlike PrizeStatusLabelNames, no entry stands for no
 * label.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum Label: the status label shown on a prize.
 */
enum class Label(
  override val rawValue: String
) : EnumValue {
  NEW("NEW"),

  LAST_CHANCE("LAST_CHANCE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Linear search by rawValue; a miss gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Label = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
