/*
 * Wire form of the feedback moods, each rawValue matching the constant's name, as Reaction's
 * entries do.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum FeedbackReaction: the mood sent with a feedback message.
 */
enum class FeedbackReaction(
  override val rawValue: String
) : EnumValue {
  GREAT("GREAT"),

  GOOD("GOOD"),

  NEUTRAL("NEUTRAL"),

  BAD("BAD"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unrecognized strings map to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeedbackReaction = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
