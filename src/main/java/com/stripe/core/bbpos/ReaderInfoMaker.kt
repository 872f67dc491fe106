/*
 * Turns the key/value table a card reader reports into a ReaderInfo record. The single companion
 * method reads each field by a fixed key, converts only the battery value and the charging flag to
 * typed values, and trims the key serial. Any key missing from the table leaves its field null,
 * except isCharging, which becomes false. The caller may pass a serial number, which overrides the
 * one in the table, and the whole table is passed on as rawData.
 */
package com.stripe.core.bbpos

import com.stripe.core.hardware.status.ReaderInfo
import java.util.Hashtable

class ReaderInfoMaker {
    companion object {
        /**
         * Lookup keys into the reader's table, one per ReaderInfo field the method fills from it.
         */
        private val PIN_KSN = "pinKsn"
        private val BATTERY_PERCENTAGE = "batteryPercentage"
        private val CONFIG_VERSION = "terminalSettingVersion"
        private val DEVICE_SETTING_VERSION = "deviceSettingVersion"
        private val EMV_KEY_PROFILE_ID = "emvKeyProfileID"
        private val FIRMWARE_VERSION = "firmwareVersion"
        private val HARDWARE_VERSION = "hardwareVersion"
        private val MAC_KEY_PROFILE_ID = "macKeyProfileID"
        private val PIN_KEY_PROFILE_ID = "pinKeyProfileID"
        private val TRACK_KEY_PROFILE_ID = "trackKeyProfileID"
        private val BOOTLOADER_VERSION = "bootloaderVersion"
        private val SERIAL_NUMBER = "serialNumber"
        private val IS_CHARGING = "isCharging"

        /**
         * Needs no instance because it sits in the companion object. The serial defaults to null,
         * and then the table's serialNumber entry is used.
         */
        fun fromBbposReader(data: Hashtable<String, String>, serial: String? = null): ReaderInfo {
            val pinKsn = data[PIN_KSN]

            // Integer.parseInt throws NumberFormatException on a non-numeric value such as "85%",
            // so a malformed entry fails the whole call rather than giving null.
            val batteryPercentage = data[BATTERY_PERCENTAGE]?.let {
                Integer.parseInt(it)
            }

            // Dividing by 100.0f keeps this floating point, so "85" becomes 85 and then 0.85f;
            // without the float divisor 85 / 100 would truncate to 0.
            val batteryLevel = batteryPercentage?.let {
                it / 100.0f
            }

            val configVersion = data[CONFIG_VERSION]

            val deviceSettingVersion = data[DEVICE_SETTING_VERSION]

            val bootloaderVersion = data[BOOTLOADER_VERSION]

            val emvKeyProfileId = data[EMV_KEY_PROFILE_ID]

            val firmwareVersion = data[FIRMWARE_VERSION]

            val hardwareVersion = data[HARDWARE_VERSION]

            val macKeyProfileId = data[MAC_KEY_PROFILE_ID]

            val pinKeyProfileId = data[PIN_KEY_PROFILE_ID]

            // Only the first 6 characters of the KSN are kept
            val ksn = pinKsn?.substring(0, pinKsn.length.coerceAtMost(6))

            // A non-null serial argument wins even when the table also has a serial number.
            val sn = serial ?: data[SERIAL_NUMBER]

            val trackKeyProfileId = data[TRACK_KEY_PROFILE_ID]

            // Putting the literal first makes a missing key compare as false instead of failing;
            // only the exact lowercase "true" counts, so "TRUE" or "1" also give false.
            val isCharging = "true" == data[IS_CHARGING]

            // isSimulated is fixed to false because this path only handles data read from a
            // hardware reader.
            return ReaderInfo(
                    batteryLevel = batteryLevel,
                    batteryPercentage = batteryPercentage,
                    configVersion = configVersion,
                    deviceSettingVersion = deviceSettingVersion,
                    bootloaderVersion = bootloaderVersion,
                    emvKeyProfileId = emvKeyProfileId,
                    firmwareVersion = firmwareVersion,
                    hardwareVersion = hardwareVersion,
                    macKeyProfileId = macKeyProfileId,
                    pinKeyProfileId = pinKeyProfileId,
                    ksn = ksn,
                    serialNumber = sn,
                    trackKeyProfileId = trackKeyProfileId,
                    isSimulated = false,
                    isCharging = isCharging,
                    rawData = data)
        }
    }
}
