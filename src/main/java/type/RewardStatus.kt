/*
 * Reward states in wire form: MISSED and REDEEMABLE, then three TICKET_ states.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum RewardStatus: the state of a reward (daily bonus, weekly reward, past reward).
 */
enum class RewardStatus(
  override val rawValue: String
) : EnumValue {
  MISSED("MISSED"),

  REDEEMABLE("REDEEMABLE"),

  TICKET_ACTIVE("TICKET_ACTIVE"),

  TICKET_USED("TICKET_USED"),

  TICKET_EXPIRED("TICKET_EXPIRED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Strings outside the five listed states give UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RewardStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
