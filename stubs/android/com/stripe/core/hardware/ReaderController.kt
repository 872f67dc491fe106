package com.stripe.core.hardware

import com.stripe.core.hardware.emv.CardStatus
import com.stripe.core.hardware.emv.CombinedKernelInterface
import com.stripe.core.hardware.tipping.TipConfigValidationResult

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Drives the connected reader through a transaction. */
abstract class ReaderController(protected val kernelInterface: CombinedKernelInterface) {
    abstract fun connect(reader: Reader)

    abstract fun disconnect(reader: Reader)

    abstract fun requestReaderInfo()

    abstract fun requestReaderBatteryInfo()

    abstract fun enableDevice(configuration: ReaderConfiguration)

    abstract fun disableDevice(cardStatus: CardStatus)

    abstract fun enableInputAmount(tipConfigValidationResult: TipConfigValidationResult)

    abstract fun disableInputAmount()

    /** Starts the reader on a transaction; [enable] and [disable] bracket it. */
    fun enable(configuration: ReaderConfiguration) = enableDevice(configuration)

    fun disable() = disableDevice(CardStatus.CARD_IDLE)

    fun cancel() = disableDevice(CardStatus.CARD_PROCESSING)

    fun startSession(reader: Reader) = kernelInterface.startSession(reader)

    fun startTippingSelection(configuration: ReaderConfiguration, tipConfigValidationResult: TipConfigValidationResult) =
        enableInputAmount(tipConfigValidationResult)

    fun stopTippingSelection() = disableInputAmount()
}
