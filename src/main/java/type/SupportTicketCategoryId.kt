/*
 * Dispute category ids in wire form; each rawValue equals the constant's name.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum SupportTicketCategoryId: a dispute category id; the ids come from the disputeCategories query
 * (the values are the stand-in schema's: no caller in the app names one).
 */
enum class SupportTicketCategoryId(
  override val rawValue: String
) : EnumValue {
  PRIZE_NOT_AWARDED("PRIZE_NOT_AWARDED"),

  CLAW_MALFUNCTION("CLAW_MALFUNCTION"),

  VIDEO_PROBLEM("VIDEO_PROBLEM"),

  OTHER("OTHER"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An id that the disputeCategories query returns but this enum lacks becomes UNKNOWN__, and
     * the original string is not kept.
     */
    fun safeValueOf(rawValue: String): SupportTicketCategoryId = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
