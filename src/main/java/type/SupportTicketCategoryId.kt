package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum SupportTicketCategoryId: a dispute category id; the ids come from the disputeCategories query.
 */
enum class SupportTicketCategoryId(
  override val rawValue: String
) : EnumValue {
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): SupportTicketCategoryId = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
