/*
 * Signs data on a BBPOS reader and also passes connection and info calls through to the shared
 * controllers. getEncryptionMethodsToTry picks the candidate signing methods from the client
 * device type. signData maps the requested method to the BBPOS enum, hex-encodes the bytes and
 * sends both in a settings table to encryptDataWithSettings. A method with no BBPOS mapping is
 * dropped without a device call or an error.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bytearray.Extensions
import com.stripe.core.device.ClientDeviceType
import com.stripe.core.device.ClientDeviceTypeParser
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConnectionController
import com.stripe.core.hardware.ReaderEncryptionController
import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.ReaderManagementController

import java.util.Hashtable

class BbposReaderManagementController(
  private val deviceController: BbposDeviceController,
  private val bbposReaderConnectionController: BbposReaderConnectionController,
  private val bbposReaderInfoController: BbposReaderInfoController,
  private val clientDeviceTypeParser: ClientDeviceTypeParser
) : ReaderManagementController,
  ReaderConnectionController,
  ReaderInfoController {
  /**
   * Only AES_CMAC and MAC_ANSI_X9_19 have a BBPOS counterpart; every other method returns null.
   */
  private fun getBbposEncryptionMethod(
    encryptionMethod: ReaderEncryptionController.EncryptionMethod
  ) =
    when (encryptionMethod) {
      ReaderEncryptionController.EncryptionMethod.AES_CMAC -> BBDeviceController.EncryptionMethod.AES_CMAC
      ReaderEncryptionController.EncryptionMethod.MAC_ANSI_X9_19 -> BBDeviceController.EncryptionMethod.MAC_ANSI_X9_19
      else -> null
    }

  override fun getEncryptionMethodsToTry(): List<ReaderEncryptionController.EncryptionMethod> {
    // ETNA clients get MAC_ANSI_X9_19 alone. All other clients get AES_CMAC first, then
    // MAC_ANSI_X9_19.
    return if (clientDeviceTypeParser.clientDeviceType == ClientDeviceType.ETNA) {
      listOf(ReaderEncryptionController.EncryptionMethod.MAC_ANSI_X9_19)
    } else {
      listOf(
        ReaderEncryptionController.EncryptionMethod.AES_CMAC,
        ReaderEncryptionController.EncryptionMethod.MAC_ANSI_X9_19
      )
    }
  }

  override fun signData(
    data: ByteArray,
    encryptionMethod: ReaderEncryptionController.EncryptionMethod
  ) {
    val bbposEncryptionMethod = getBbposEncryptionMethod(encryptionMethod)
    // An unmapped method returns here silently, so the caller gets no signal that nothing was
    // signed.
    if (bbposEncryptionMethod != null) {
      val settings = Hashtable<String, Any>()
      // The raw bytes go to the device as a hex string under the "data" key, next to the mapped
      // method.
      settings["data"] = with(Extensions) { data.toHexString() }
      settings["encryptionMethod"] = bbposEncryptionMethod
      deviceController.encryptDataWithSettings(settings)
    }
  }

  /**
   * Connection and info calls are delegated to the same shared controllers that
   * BbposReaderController uses.
   */
  override fun connect(reader: Reader) =
    bbposReaderConnectionController.connect(reader)

  override fun disconnect(reader: Reader) =
    bbposReaderConnectionController.disconnect(reader)

  override fun requestReaderBatteryInfo() =
    bbposReaderInfoController.requestReaderBatteryInfo()

  override fun requestReaderInfo() =
    bbposReaderInfoController.requestReaderInfo()

  companion object {
    const val TAG = "BbposReaderManagementController"
  }
}
