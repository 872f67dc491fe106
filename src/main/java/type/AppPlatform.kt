/*
 * Apollo enum whose rawValue is the exact string sent and received.
 */
package type

import com.apollographql.apollo.api.EnumValue

/**
 * GraphQL enum AppPlatform: the platform whose app version is asked for.
 */
enum class AppPlatform(
  override val rawValue: String
) : EnumValue {
  ANDROID("ANDROID"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matches rawValue exactly, so "android" or any new server value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AppPlatform = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
