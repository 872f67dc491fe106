/*
 * Exposes android.os.Build fields as instance properties, so callers read manufacturer, serial, OS
 * details and emulator status through one object.
 */
package com.stripe.core.device

import android.annotation.SuppressLint
import android.os.Build

/**
 * Wraps the Build values.
 */
class BuildWrapper {
  val manufacturer: String
    get() = Build.MANUFACTURER

  @get:SuppressLint("MissingPermission", "HardwareIds")
  val serial: String
    get() =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // From API 26 (O) the serial comes from Build.getSerial(), which throws SecurityException
        // without the required permission; older versions read the Build.SERIAL field.
        Build.getSerial()
      } else {
        Build.SERIAL
      }

  @get:JvmName("getIsEmulator")
  val isEmulator: Boolean
    get() {
      // The checks run in order and the first match returns true; for example, a model of "Android
      // SDK built for x86" matches the case-insensitive "sdk" test.
      if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) return true
      if (Build.FINGERPRINT.startsWith("generic") ||
          Build.FINGERPRINT.startsWith("unknown")
      ) return true
      if (Build.MODEL.contains("sdk", ignoreCase = true)) return true
      if (Build.MODEL.contains("Emulator")) return true
      if (Build.MANUFACTURER.contains("Genymotion")) return true
      return if (Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("emulator")) true else false
    }

  val osType: String
    get() = Build.TYPE

  val sdkInt: Int
    get() = Build.VERSION.SDK_INT

  val baseOs: String
    get() = Build.VERSION.BASE_OS

  val hardware: String
    get() = Build.HARDWARE
}
