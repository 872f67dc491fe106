/*
 * Server payment states, spelled the same way PurchaseStatusNames spells its codes 1 to 3.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum PaymentStatus: the state of a gem pack payment.
 */
enum class PaymentStatus(
  override val rawValue: String
) : EnumValue {
  PENDING("PENDING"),

  SUCCEEDED("SUCCEEDED"),

  FAILED("FAILED"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Unknown strings give UNKNOWN__ rather than an exception.
     */
    fun safeValueOf(rawValue: String): PaymentStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
