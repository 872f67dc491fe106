/*
 * Parses the tamper mode out of a reader error message and maps it to a sealed ReaderException
 * subtype that keeps the full message and the mode as code.
 */
package com.stripe.core.hardware.status

sealed class BbposTamper(
  message: String,
) : ReaderException(message) {

  /**
   * Raw tamper-mode capture, or empty when the message lacks the tamper pattern.
   */
  abstract val code: String

  data class FirmwareIntegrityCheck(override val message: String, override val code: String) :
    BbposTamper(message)

  data class ConfigIntegrityCheck(override val message: String, override val code: String) :
    BbposTamper(message)

  data class KeyIntegrityCheck(override val message: String, override val code: String) :
    BbposTamper(message)

  data class UnrecoverableTamper(override val message: String, override val code: String) :
    BbposTamper(message)

  data class Unknown(override val message: String, override val code: String) :
    BbposTamper(message)

  companion object {
    private val TAMPER_REGEX =
      Regex("Tamper Mode : (null|[0-9]+), Tamper Status : (null|[0-9]+), Tamper Time : (null|[0-9]+)")

    fun fromErrorMessage(errorMessage: String): BbposTamper {
      val groupData = TAMPER_REGEX.find(errorMessage)?.groups ?: return Unknown(errorMessage, "")
      // Matching compares exact strings: mode "05" gives ConfigIntegrityCheck with code "05",
      // while "4" or a literal null falls to Unknown with that value as code.
      return when (groupData[1]?.value) {
        "04" -> FirmwareIntegrityCheck(errorMessage, groupData[1]?.value ?: "")
        "05", "07", "03" -> ConfigIntegrityCheck(errorMessage, groupData[1]?.value ?: "")
        "02" -> KeyIntegrityCheck(errorMessage, groupData[1]?.value ?: "")
        "80" -> UnrecoverableTamper(errorMessage, groupData[1]?.value ?: "")
        else -> Unknown(errorMessage, groupData[1]?.value ?: "")
      }
    }
  }
}
