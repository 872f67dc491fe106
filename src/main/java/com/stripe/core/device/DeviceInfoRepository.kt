/*
 * Forwards every PlatformDeviceInfo member to the wrapped instance through Kotlin class
 * delegation.
 */
package com.stripe.core.device

class DeviceInfoRepository(private val platformDeviceInfo: PlatformDeviceInfo) :
    PlatformDeviceInfo by platformDeviceInfo
