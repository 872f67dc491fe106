/*
 * The server's free-shipping answer, with PARTIALLY_AVAILABLE between the all and none cases.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum FreeShippingAvailability: whether the current user's selected won prizes can ship for free.
 */
enum class FreeShippingAvailability(
  override val rawValue: String
) : EnumValue {
  AVAILABLE("AVAILABLE"),

  PARTIALLY_AVAILABLE("PARTIALLY_AVAILABLE"),

  UNAVAILABLE("UNAVAILABLE"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A value this enum lacks gives UNKNOWN__, so callers must handle it alongside the three real
     * cases.
     */
    fun safeValueOf(rawValue: String): FreeShippingAvailability = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
