/*
 * Maps the device manufacturer to a ClientDeviceType and, for BBPOS hardware, also its serial
 * prefix. The result is computed once, on first access, from the supplied BuildWrapper.
 */
package com.stripe.core.device

/**
 * Converts simulated or real hardware (implemented with different platform APIs) into a
 * ClientDeviceType.
 */
class ClientDeviceTypeParser(buildWrapper: BuildWrapper) {
  companion object {
    const val SunmiManufacturer = "SUNMI"
    const val BBPOSManufacturer = "BBPOS"
    const val ShopifyEtnaModelPrefix = "WTH11"
    const val S7ModelPrefix = "STRS7"
    const val GenericWPEModelPrefix = "WSC51"
  }

  /**
   * Lazy, so Build is read only on first access, and the result is cached for this parser's
   * lifetime.
   */
  val clientDeviceType: ClientDeviceType by lazy { getClientDeviceType(buildWrapper) }

  private fun getClientDeviceType(buildWrapper: BuildWrapper): ClientDeviceType {
    if (buildWrapper.manufacturer.equals(SunmiManufacturer, ignoreCase = true)) {
      return ClientDeviceType.SUNMI_WHISTLER
    } else if (buildWrapper.manufacturer.equals(BBPOSManufacturer, ignoreCase = true)) {
      // BBPOS types are told apart by serial prefix; for example, a serial starting with "STRS7"
      // yields S7, and an unmatched prefix yields UNKNOWN.
      val deviceModel = buildWrapper.serial

      if (deviceModel.startsWith(GenericWPEModelPrefix)) return ClientDeviceType.WISE_POS_E
      if (deviceModel.startsWith(S7ModelPrefix)) return ClientDeviceType.S7
      if (deviceModel.startsWith(ShopifyEtnaModelPrefix)) return ClientDeviceType.ETNA
      return ClientDeviceType.UNKNOWN
    } else {
      return ClientDeviceType.UNKNOWN
    }
  }
}
