/*
 * Holds a fixed table of inner string maps nested by device type, then by device setting version,
 * and returns the inner map for that pair.
 */
package com.stripe.core.hardware.reactive.emv

class AidMapping {
  companion object {
    /**
     * Both versions under the one device type hold identical inner maps, so either gives the same
     * lookup.
     */
    private val INTERNAL_MAPPING =
      mapOf(
        "bbpos_wisepos_e" to
          mapOf(
            "SZZZ_SG_v2" to
              mapOf(
                "A0000000031010" to "0001",
                "A00000002501" to "0002",
                "A0000001523010" to "0003",
                "A0000000041010" to "0004",
              ),
            "SZZZ_Generic_v4" to
              mapOf(
                "A0000000031010" to "0001",
                "A00000002501" to "0002",
                "A0000001523010" to "0003",
                "A0000000041010" to "0004",
              ),
          )
      )

    /**
     * Returns null when either key is unlisted, with no fallback to another version.
     */
    fun FetchMapping(mainlandDeviceType: String, deviceSettingVersion: String): Map<String, String>? {
      return INTERNAL_MAPPING[mainlandDeviceType]?.get(deviceSettingVersion)
    }
  }
}
