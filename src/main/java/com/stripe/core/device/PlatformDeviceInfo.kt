package com.stripe.core.device

import com.stripe.proto.model.common.HardwareModel

/**
 * Adds platform build details on top of the BBPOS device info.
 */
interface PlatformDeviceInfo : BbposDeviceInfo {
  /** Model of this device */
  val hardwareModel: HardwareModel

  /** Hardware version of the device */
  val hardwareVersion: String

  /** Mainland specific device naming, not [serialNumber] */
  val mainlandDeviceName: String

  /** Serial number of the reader */
  val serialNumber: String

  /** Software version of the device */
  val softwareVersion: String

  /** Build properties information */
  val systemProperties: DeviceAttributes

  /** Determine if the device is an emulated one */
  val isEmulator: Boolean

  /**
   * Provides platform-specific information about a device.
   */
  interface DeviceAttributes {
    /** Provides raw platform-specific information about a device in a key-value format */
    fun asMap(): Map<String, String>

    /** Default implementation with no attributes */
    object EmptyDeviceAttributes : DeviceAttributes {
      // Returns an empty map, so callers get no attributes instead of null.
      override fun asMap(): Map<String, String> {
        return emptyMap()
      }
    }
  }
}
