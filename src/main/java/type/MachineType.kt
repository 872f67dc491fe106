/*
 * Crane claw setups as wire strings, looked up by rawValue.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum MachineType: the claw setup of a crane machine.
 */
enum class MachineType(
  override val rawValue: String
) : EnumValue {
  TWO_CLAW("TWO_CLAW"),

  THREE_CLAW("THREE_CLAW"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An unlisted setup such as "FOUR_CLAW" becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MachineType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
