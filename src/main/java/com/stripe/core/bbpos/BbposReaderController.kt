/*
 * Adapts the generic reader controller to a BBPOS device. Transaction start and stop and the
 * amount-entry prompt go to BbposDeviceController. Connect, disconnect and battery or info
 * requests are passed unchanged to the connection and info controllers. enableDevice sets the
 * kernel's transaction type, then builds one options table from the configuration and hands it to
 * startEmv in a single call.
 */
package com.stripe.core.bbpos

import android.util.Log

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.emv.CheckCardModeConverter
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.ReaderConfiguration
import com.stripe.core.hardware.ReaderController
import com.stripe.core.hardware.dagger.BluetoothUsbPinPadReaders
import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.tipping.TipConfigValidationResult
import com.stripe.core.time.Clock

import us.Provider

class BbposReaderController(
  kernelInterface: CombinedKernelInterface,
  private val clock: Clock,
  private val deviceController: BbposDeviceController,
  private val bbposReaderConnectionController: BbposReaderConnectionController,
  private val bbposReaderInfoController: BbposReaderInfoController,
  private val connectedReaderProvider: Provider<Reader?>,
) : ReaderController(kernelInterface) {
  override fun disableDevice(cardStatus: CardStatus) {
    Log.i(TAG, "disableDevice $cardStatus")
    // A pending card check is cancelled only when the card status is something other than
    // CARD_IDLE; an idle card sends nothing to the device.
    if (cardStatus != CardStatus.CARD_IDLE) {
      deviceController.cancelCheckCard()
    }
  }

  @BluetoothUsbPinPadReaders
  override fun disableInputAmount() {
    Log.i(TAG, "disableInputAmount")
    deviceController.disableInputAmount()
  }

  override fun enableDevice(configuration: ReaderConfiguration) = with(configuration) {
    Log.i(TAG, "enableDevice")

    // The kernel's transaction type is set first, before startEmv is called with the same
    // emvTransactionType.
    kernelInterface.setTransactionType(emvTransactionType)
    deviceController.startEmv(
      createStartEmvOptions(
        transactionAmount,
        when (transactionType) {
          ReaderConfiguration.TransactionType.GOODS -> BBDeviceController.TransactionType.GOODS
          ReaderConfiguration.TransactionType.REFUND -> BBDeviceController.TransactionType.REFUND
        },
        clock,
        emvTransactionType,
        with(CheckCardModeConverter) { readersEnabled.toCheckCardMode() }
      ).apply {
        put(
          "quickChipOption",
          when (quickChipMode) {
            ReaderConfiguration.QuickChipOption.USE_EMV -> 0
            ReaderConfiguration.QuickChipOption.USE_CONFIG -> 1
            ReaderConfiguration.QuickChipOption.USE_QUICKCHIP -> 2
          }
        )
        // When the connected reader is a Chipper1xReader, this put overwrites any checkCardMode
        // entry with SWIPE_OR_INSERT. A null or different reader fails the is check, so the mode
        // converted from readersEnabled stays.
        if (connectedReaderProvider.get() is Reader.BluetoothReader.Chipper1xReader) {
          put("checkCardMode", BBDeviceController.CheckCardMode.SWIPE_OR_INSERT)
        }
      }
    )
  }

  @BluetoothUsbPinPadReaders
  override fun enableInputAmount(
    tipConfigValidationResult: TipConfigValidationResult
  ) {
    Log.i(TAG, "enableInputAmount")
    // The validated tip configuration is turned into tipping options before the device prompts for
    // an amount.
    deviceController.enableInputAmount(
      createTippingOptions(tipConfigValidationResult)
    )
  }

  override fun connect(reader: Reader) =
    bbposReaderConnectionController.connect(reader)

  override fun disconnect(reader: Reader) =
    bbposReaderConnectionController.disconnect(reader)

  override fun requestReaderBatteryInfo() =
    bbposReaderInfoController.requestReaderBatteryInfo()

  override fun requestReaderInfo() =
    bbposReaderInfoController.requestReaderInfo()

  companion object {
    const val TAG = "BbposReaderController"
  }
}
