/*
 * Balance types as wire strings, with TUTORIAL as a third kind next to gems and tickets.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum PrizeType: the balance a play is paid with.
 */
enum class PrizeType(
  override val rawValue: String
) : EnumValue {
  GEM("GEM"),

  TICKET("TICKET"),

  TUTORIAL("TUTORIAL"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * A miss falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PrizeType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
