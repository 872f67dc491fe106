package com.stripe.bbpos.bbdevice

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.graphics.Rect
import java.util.Hashtable

// Stand-in for the BBPOS card-reader device SDK that the Stripe Terminal SDK copy uses (no registry
// serves it): only what the copy calls. No BBPOS reader is attached to this device, so every
// command reports a communication error to the listener.
class BBDeviceController private constructor(private val listener: BBDeviceControllerListener) {
    fun readAID(minDisplayMsTime: String) = noDevice()
    fun getDeviceInfo() = noDevice()
    fun getDeviceInfoByKeys(requestDeviceInfoKeyList: List<String>) = noDevice()
    fun readTerminalSetting(tag: String) = noDevice()
    fun updateTerminalSettings(terminalSettings: String) = noDevice()
    fun updateAID(aids: Hashtable<String, String>) = noDevice()
    fun updateDisplaySettings(displaySettings: Hashtable<String, Any>) = noDevice()
    fun initSession(keySerialNumber: String) = noDevice()
    fun connectBT(bluetoothDevice: BluetoothDevice) = noDevice()
    fun startBTScan(deviceName: Array<String?>, scanTimeout: Int) = noDevice()
    fun stopBTScan() = noDevice()
    fun startUsb() = noDevice()
    fun startUsbWithDeviceName(deviceName: String) = noDevice()
    fun setPinPadButtons(pinPadButtons: Hashtable<String, Rect>) = noDevice()
    fun startSerial() = noDevice()
    fun disconnectSerial() = noDevice()
    fun disconnectBT() = noDevice()
    fun stopUsb() = noDevice()
    fun startEmv(emvOption: Hashtable<String, Any>) = noDevice()
    fun checkCard(checkCardParams: Hashtable<String, Any>) = noDevice()
    fun cancelCheckCard() = noDevice()
    fun sendOnlineProcessResult(onlineProcessResult: String?) = noDevice()
    fun sendFinalConfirmResult(isConfirmed: Boolean) = noDevice()
    fun enableInputAmount(enableInputAmountParams: Hashtable<String, Any>) = noDevice()
    fun disableInputAmount() = noDevice()
    fun encryptDataWithSettings(encryptionInfo: Hashtable<String, Any>) = noDevice()
    fun cancelPinEntry() = noDevice()
    fun selectAccountType(accountType: Int) = noDevice()
    fun cancelSelectAccountType() = noDevice()
    fun selectApplication(selectedAppIndex: Int) = noDevice()
    fun cancelSelectApplication() = noDevice()

    /**
     * The error reaches the listener before the command call returns, and no onReturn or
     * connection callback ever follows; the BBPOS SDK sends each command to the reader and reports
     * the reply later through the listener.
     */
    private fun noDevice() = listener.onError(Error.COMM_LINK_UNINITIALIZED, "No BBPOS reader is attached")

    var lastFlag = false
    var lastRequest: String? = null

    companion object {
        /** The R8-named deferred call of alerts/DeferredLoadTask: it records the request. */
        @JvmStatic
        fun b2(controller: BBDeviceController, flag: Boolean, request: String?) {
            controller.lastFlag = flag
            controller.lastRequest = request
        }

        @JvmStatic
        fun getInstance(context: Context, listener: BBDeviceControllerListener): BBDeviceController = BBDeviceController(listener)

        /**
         * Ignores enabled; in the BBPOS SDK this call turns its debug logging on or off.
         */
        @JvmStatic
        fun setDebugLogEnabled(enabled: Boolean) = Unit
    }

    interface BBDeviceControllerListener {
        fun onAudioAutoConfigCompleted(success: Boolean, autoConfigSettings: String)
        fun onAudioAutoConfigError(autoConfigError: AudioAutoConfigError)
        fun onAudioAutoConfigProgressUpdate(progress: Double)
        fun onAudioDevicePlugged()
        fun onAudioDeviceUnplugged()
        fun onBTConnected(connectedDevice: BluetoothDevice)
        fun onBTDisconnected()
        fun onBTRequestPairing()
        fun onBTReturnScanResults(foundDevices: List<BluetoothDevice>)
        fun onBTScanStopped()
        fun onBTScanTimeout()
        fun onBarcodeReaderConnected()
        fun onBarcodeReaderDisconnected()
        fun onBatteryLow(batteryStatus: BatteryStatus)
        fun onDeviceDisplayingPrompt()
        fun onDeviceHere(here: Boolean)
        fun onDeviceReset(flag: Boolean, resetReason: DeviceResetReason)
        fun onDeviceResetAlert(flag: Int)
        fun onEnterStandbyMode()
        fun onError(error: Error, errorMessage: String)
        fun onHardwareFunctionalTestResult(testResult: Int, index: Int, message: String?)
        fun onNoAudioDeviceDetected()
        fun onPowerButtonPressed()
        fun onPowerConnected(source: PowerSource?, status: BatteryStatus?)
        fun onPowerDisconnected(source: PowerSource?)
        fun onPowerDown()
        fun onPrintDataCancelled()
        fun onPrintDataEnd()
        fun onRequestAmountConfirm(hashtable: Hashtable<String, String>?)
        fun onRequestClearDisplay()
        fun onRequestDisplayAsterisk(s: String?, flag: Int)
        fun onRequestDisplayLEDIndicator(status: ContactlessStatus)
        fun onRequestDisplayText(displayText: DisplayText, displayTextLanguage: String)
        fun onRequestFinalConfirm()
        fun onRequestKeypadResponse()
        fun onRequestManualPanEntry(type: ManualPanEntryType?)
        fun onRequestOnlineProcess(tlv: String)
        fun onRequestOtherAmount(type: AmountInputType?)
        fun onRequestPinEntry(pinEntrySource: PinEntrySource)
        fun onRequestPrintData(index: Int, flag: Boolean)
        fun onRequestProduceAudioTone(tone: ContactlessStatusTone)
        fun onRequestSelectAccountType()
        fun onRequestSelectApplication(appList: ArrayList<String>)
        fun onRequestSetAmount()
        fun onRequestStartEmv()
        fun onRequestTerminalTime()
        fun onRequestVirtuCryptPEDIResponse(success: Boolean, hashtable: Hashtable<String, String>?)
        fun onRequestVirtuCryptPEDKResponse(success: Boolean, hashtable: Hashtable<String, String>?)
        fun onReturnAccountSelectionResult(result: AccountSelectionResult, accountType: Int)
        fun onReturnAmount(amountInputResult: AmountInputResult, data: Hashtable<String, String>)
        fun onReturnAmountConfirmResult(success: Boolean)
        fun onReturnApduResult(success: Boolean, data: Hashtable<String, Any>)
        fun onReturnBarcode(barcode: String)
        fun onReturnBatchData(tlv: String)
        fun onReturnCAPKDetail(capk: CAPK)
        fun onReturnCAPKList(capkList: List<CAPK>)
        fun onReturnCAPKLocation(location: String)
        fun onReturnCancelCheckCardResult(success: Boolean)
        fun onReturnCheckCardResult(checkCardResult: CheckCardResult, cardData: Hashtable<String, String>)
        fun onReturnControlLEDResult(success: Boolean, errorMessage: String)
        fun onReturnDebugLog(hashtable: Hashtable<String, Any>?)
        fun onReturnDeviceInfo(deviceInfoTable: Hashtable<String, String>)
        fun onReturnDisableAccountSelectionResult(success: Boolean)
        fun onReturnDisableInputAmountResult(success: Boolean)
        fun onReturnDisplayPromptResult(result: DisplayPromptResult)
        fun onReturnEmvCardDataResult(success: Boolean, tlv: String)
        fun onReturnEmvCardNumber(success: Boolean, cardNumber: String)
        fun onReturnEmvReport(tlv: String)
        fun onReturnEmvReportList(data: Hashtable<String, String>)
        fun onReturnEnableAccountSelectionResult(success: Boolean)
        fun onReturnEnableInputAmountResult(success: Boolean)
        fun onReturnEncryptDataResult(success: Boolean, data: Hashtable<String, String>)
        fun onReturnEncryptPinResult(success: Boolean, data: Hashtable<String, String>)
        fun onReturnFunctionKey(functionKey: FunctionKey)
        fun onReturnInjectSessionKeyResult(success: Boolean, data: Hashtable<String, String>)
        fun onReturnNfcDataExchangeResult(success: Boolean, data: Hashtable<String, String>)
        fun onReturnNfcDetectCardResult(nfcDetectCardResult: NfcDetectCardResult, data: Hashtable<String, Any>)
        fun onReturnPhoneNumber(phoneEntryResult: PhoneEntryResult, phoneNumber: String)
        fun onReturnPinEntryResult(pinEntryResult: PinEntryResult, hashtable: Hashtable<String, String>?)
        fun onReturnPowerOffIccResult(success: Boolean)
        fun onReturnPowerOnIccResult(success: Boolean, ksn: String, atr: String, atrLength: Int)
        fun onReturnPrintResult(printResult: PrintResult)
        fun onReturnReadAIDResult(data: Hashtable<String, Any>)
        fun onReturnReadDisplaySettingsResult(success: Boolean, settings: Hashtable<String, Any>?)
        fun onReturnReadDisplayStringResult(success: Boolean, strings: Hashtable<String, String>?)
        fun onReturnReadGprsSettingsResult(success: Boolean, data: Hashtable<String, Any>)
        fun onReturnReadTerminalSettingResult(result: Hashtable<String, Any>)
        fun onReturnReadWiFiSettingsResult(success: Boolean, data: Hashtable<String, Any>)
        fun onReturnRemoveCAPKResult(success: Boolean)
        fun onReturnReversalData(tlv: String)
        fun onReturnSetPinPadButtonsResult(success: Boolean)
        fun onReturnSetPinPadOrientationResult(success: Boolean)
        fun onReturnTransactionResult(transResult: TransactionResult)
        fun onReturnUpdateAIDResult(data: Hashtable<String, TerminalSettingStatus>)
        fun onReturnUpdateCAPKResult(success: Boolean)
        fun onReturnUpdateDisplaySettingsProgress(progress: Double)
        fun onReturnUpdateDisplaySettingsResult(success: Boolean, message: String)
        fun onReturnUpdateDisplayStringResult(success: Boolean, message: String?)
        fun onReturnUpdateGprsSettingsResult(success: Boolean, data: Hashtable<String, TerminalSettingStatus>)
        fun onReturnUpdateTerminalSettingResult(terminalSettingStatus: TerminalSettingStatus)
        fun onReturnUpdateTerminalSettingsResult(data: Hashtable<String, TerminalSettingStatus>)
        fun onReturnUpdateWiFiSettingsResult(success: Boolean, data: Hashtable<String, TerminalSettingStatus>)
        fun onReturnVasResult(result: VASResult, data: Hashtable<String, Any>)
        fun onReturnVirtuCryptPEDICommandResult(success: Boolean, hashtable: Hashtable<String, String>?)
        fun onReturnVirtuCryptPEDKCommandResult(success: Boolean, hashtable: Hashtable<String, String>?)
        fun onSerialConnected()
        fun onSerialDisconnected()
        fun onSessionError(sessionError: SessionError, errorMessage: String)
        fun onSessionInitialized()
        fun onUsbConnected()
        fun onUsbDisconnected()
        fun onWaitingForCard(checkCardMode: CheckCardMode)
        fun onWaitingReprintOrPrintNext()
    }

    enum class CheckCardMode { SWIPE, INSERT, TAP, SWIPE_OR_INSERT, SWIPE_OR_TAP, INSERT_OR_TAP, SWIPE_OR_INSERT_OR_TAP, MANUAL_PAN_ENTRY }

    enum class EncryptionMethod { AES_CMAC, MAC_ANSI_X9_19 }

    enum class Error {
        AUDIO_PERMISSION_DENIED, COMM_LINK_UNINITIALIZED, DEVICE_BUSY, FAIL_TO_START_AUDIO, FAIL_TO_START_BT,
        FAIL_TO_START_SERIAL, FAIL_TO_START_USB, SERIAL_PERMISSION_DENIED, TAMPER, USB_DEVICE_NOT_FOUND,
        USB_DEVICE_PERMISSION_DENIED, USB_NOT_SUPPORTED,
    }

    enum class SessionError

    enum class TerminalSettingStatus { SUCCESS }

    enum class TransactionType { GOODS, REFUND }

    enum class AccountSelectionResult

    enum class AmountInputResult

    enum class AmountInputType

    enum class AudioAutoConfigError

    enum class BatteryStatus

    enum class CheckCardResult

    enum class ContactlessStatus

    enum class ContactlessStatusTone

    enum class DeviceResetReason

    enum class DisplayPromptResult

    enum class DisplayText

    enum class FunctionKey

    enum class ManualPanEntryType

    enum class NfcDetectCardResult

    enum class PhoneEntryResult

    enum class PinEntryResult

    enum class PinEntrySource

    enum class PowerSource

    enum class PrintResult

    enum class TransactionResult

    enum class VASResult
}
