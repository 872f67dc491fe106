/*
 * Device type of a support ticket; ANDROID is the only real value.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum SupportTicketDeviceType: the device a support ticket is sent from.
 */
enum class SupportTicketDeviceType(
  override val rawValue: String
) : EnumValue {
  ANDROID("ANDROID"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Anything but "ANDROID" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SupportTicketDeviceType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
