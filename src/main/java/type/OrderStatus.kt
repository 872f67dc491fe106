/*
 * Order shipping states; the server's own UNKNOWN is a real value, distinct from the UNKNOWN__
 * fallback.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum OrderStatus: the shipping state of an order.
 */
enum class OrderStatus(
  override val rawValue: String
) : EnumValue {
  PENDING("PENDING"),

  SHIPPED("SHIPPED"),

  CANCELLED("CANCELLED"),

  UNKNOWN("UNKNOWN"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Only unlisted strings fall back to UNKNOWN__, while "UNKNOWN" maps to UNKNOWN.
     */
    fun safeValueOf(rawValue: String): OrderStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
