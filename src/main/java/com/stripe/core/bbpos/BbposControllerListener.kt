/*
 * Turns callbacks from the BBPOS device controller into calls on the reader status listener and
 * configuration listener passed to the constructor. Bluetooth, serial and USB connection events
 * become reader connect and disconnect reports. Errors are sorted into tamper, busy, disconnect or
 * generic reader exceptions. Settings and AID results are reduced to maps or success flags for the
 * configuration listener. Callbacks the class does not use have empty bodies, and any not marked
 * final can be overridden by a subclass; the class keeps no state beyond the two listeners and its
 * logger.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice

import com.stripe.bbpos.bbdevice.BBDeviceController.AccountSelectionResult
import com.stripe.bbpos.bbdevice.BBDeviceController.AmountInputResult
import com.stripe.bbpos.bbdevice.BBDeviceController.AmountInputType
import com.stripe.bbpos.bbdevice.BBDeviceController.AudioAutoConfigError
import com.stripe.bbpos.bbdevice.BBDeviceController.BBDeviceControllerListener
import com.stripe.bbpos.bbdevice.BBDeviceController.BatteryStatus
import com.stripe.bbpos.bbdevice.BBDeviceController.CheckCardMode
import com.stripe.bbpos.bbdevice.BBDeviceController.CheckCardResult
import com.stripe.bbpos.bbdevice.BBDeviceController.ContactlessStatus
import com.stripe.bbpos.bbdevice.BBDeviceController.ContactlessStatusTone
import com.stripe.bbpos.bbdevice.BBDeviceController.DeviceResetReason
import com.stripe.bbpos.bbdevice.BBDeviceController.DisplayPromptResult
import com.stripe.bbpos.bbdevice.BBDeviceController.DisplayText
import com.stripe.bbpos.bbdevice.BBDeviceController.Error
import com.stripe.bbpos.bbdevice.BBDeviceController.FunctionKey
import com.stripe.bbpos.bbdevice.BBDeviceController.ManualPanEntryType
import com.stripe.bbpos.bbdevice.BBDeviceController.NfcDetectCardResult
import com.stripe.bbpos.bbdevice.BBDeviceController.PhoneEntryResult
import com.stripe.bbpos.bbdevice.BBDeviceController.PinEntryResult
import com.stripe.bbpos.bbdevice.BBDeviceController.PinEntrySource
import com.stripe.bbpos.bbdevice.BBDeviceController.PowerSource
import com.stripe.bbpos.bbdevice.BBDeviceController.PrintResult
import com.stripe.bbpos.bbdevice.BBDeviceController.SessionError
import com.stripe.bbpos.bbdevice.BBDeviceController.TerminalSettingStatus
import com.stripe.bbpos.bbdevice.BBDeviceController.TransactionResult
import com.stripe.bbpos.bbdevice.BBDeviceController.VASResult
import com.stripe.bbpos.bbdevice.CAPK
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.ConfigurationListener
import com.stripe.core.hardware.status.BbposTamper
import com.stripe.core.hardware.status.ReaderException
import com.stripe.core.hardware.status.ReaderStatusListener
import com.stripe.core.stripeterminal.log.Log

import java.util.Hashtable

/**
 * The class is abstract, so it is only used through a subclass; the overrides marked final fix how
 * connection, battery and error events reach readerStatusListener, and no subclass can change that
 * routing.
 */
abstract class BbposControllerListener(
    private val readerStatusListener: ReaderStatusListener,
    private val configurationListener: ConfigurationListener
) : BBDeviceControllerListener {

    companion object {
        /**
         * Only onReturnDebugLog uses this tag, because it writes through android.util.Log directly
         * rather than through LOGGER.
         */
        private const val TAG = "BbposControllerListener"
        private val LOGGER = Log.getLogger(BbposControllerListener::class.java)
    }

    final override fun onBTConnected(connectedDevice: BluetoothDevice) {
        LOGGER.i("onBTConnected")
        // The connected device is wrapped as a Bluetooth reader before it is reported, so the
        // listener never sees the raw BluetoothDevice.
        readerStatusListener.handleReaderConnect(Reader.BluetoothReader.fromBluetoothDevice(connectedDevice))
    }

    final override fun onBTDisconnected() {
        LOGGER.i("onBTDisconnected")
        readerStatusListener.handleReaderDisconnect()
    }

    override fun onBTReturnScanResults(foundDevices: List<BluetoothDevice>) {
        // Devices for which fromBluetoothDeviceOrNull returns null are dropped, so three found
        // devices with one unrecognised yield a two-reader discovery list; an empty scan result
        // reports an empty list.
        readerStatusListener.handleReaderDiscovery(
            foundDevices.mapNotNull { Reader.BluetoothReader.fromBluetoothDeviceOrNull(it) }
        )
    }

    /**
     * Pairing, scan-stop, scan-timeout and barcode-reader events are ignored here, but these
     * overrides are not final, so a subclass may handle them.
     */
    override fun onBTRequestPairing() {
    }

    override fun onBTScanStopped() {
    }

    override fun onBTScanTimeout() {
    }

    override fun onBarcodeReaderConnected() {
    }

    override fun onBarcodeReaderDisconnected() {
    }

    /**
     * The BatteryStatus argument is not passed on; the listener only learns that the battery is
     * low.
     */
    final override fun onBatteryLow(batteryStatus: BatteryStatus) {
        LOGGER.i("onBatteryLow")
        readerStatusListener.handleLowBattery()
    }

    override fun onDeviceDisplayingPrompt() {
    }

    override fun onDeviceHere(here: Boolean) {
    }

    override fun onDeviceReset(flag: Boolean, resetReason: DeviceResetReason) {
    }

    override fun onDeviceResetAlert(flag: Int) {
    }

    /**
     * Every error is logged and then sent to exactly one listener method, chosen by the error
     * kind.
     */
    final override fun onError(error: Error, errorMessage: String) {
        LOGGER.i("onError $error, $errorMessage")
        when (error) {
            Error.TAMPER -> {
                // A tamper error becomes a reader exception built from the reader's own message
                // text by BbposTamper.
                readerStatusListener.handleReaderException(BbposTamper.fromErrorMessage(errorMessage))
            }
            Error.DEVICE_BUSY -> {
                readerStatusListener.handleDeviceBusy()
            }
            // Failures to open or get permission for the audio, USB, serial or Bluetooth link are
            // reported as a disconnect, not as an exception, with a cause derived from the
            // specific error.
            Error.AUDIO_PERMISSION_DENIED,
            Error.FAIL_TO_START_AUDIO,
            Error.USB_DEVICE_NOT_FOUND,
            Error.USB_DEVICE_PERMISSION_DENIED,
            Error.USB_NOT_SUPPORTED,
            Error.FAIL_TO_START_SERIAL,
            Error.FAIL_TO_START_USB,
            Error.FAIL_TO_START_BT,
            Error.SERIAL_PERMISSION_DENIED,
            Error.COMM_LINK_UNINITIALIZED -> {
                readerStatusListener.handleReaderDisconnect(disconnectCauseFromBbposError(error))
            }
            else -> {
                // Any other error becomes a generic ReaderException whose message is the enum name
                // and the reader's text joined by ": ".
                readerStatusListener.handleReaderException(ReaderException("${error.name}: $errorMessage"))
            }
        }
    }

    override fun onHardwareFunctionalTestResult(testResult: Int, index: Int, message: String?) {
        // A null message is replaced by an empty string, so the line ends right after the index
        // part.
        LOGGER.d("Functional test result <${testResult}> for index <${index}>. " + (message
                ?: ""))
    }

    override fun onAudioAutoConfigCompleted(success: Boolean, autoConfigSettings: String) {
    }

    override fun onAudioAutoConfigError(autoConfigError: AudioAutoConfigError) {
    }

    override fun onAudioAutoConfigProgressUpdate(progress: Double) {
    }

    override fun onAudioDevicePlugged() {
    }

    override fun onAudioDeviceUnplugged() {
    }

    override fun onEnterStandbyMode() {
    }

    override fun onNoAudioDeviceDetected() {
    }

    override fun onPowerButtonPressed() {
    }

    /**
     * Writes the reader's debug log to logcat.
     *
     * @param hashtable Hashtable<String, Any>
     */
    override fun onReturnDebugLog(hashtable: Hashtable<String, Any>?) {
        android.util.Log.i(TAG, "onReturnDebugLog")
        // The table goes out at debug level, while the marker line above is logged at info level.
        android.util.Log.d(TAG, hashtable.toLogString())
    }

    override fun onReturnDeviceInfo(deviceInfoTable: Hashtable<String, String>) {
        LOGGER.i("onReturnDeviceInfo $deviceInfoTable")
        // ReaderInfoMaker turns the raw key/value table into reader info before the listener sees
        // it.
        readerStatusListener.handleDeviceInfo(ReaderInfoMaker.fromBbposReader(deviceInfoTable))
    }

    override fun onReturnReadAIDResult(data: Hashtable<String, Any>) {
        LOGGER.i("onReturnReadAIDResult")
        // toMap gives the configuration listener a read-only Kotlin map in place of the SDK's
        // Hashtable.
        configurationListener.handleReaderAid(data.toMap())
    }

    override fun onReturnReadTerminalSettingResult(result: Hashtable<String, Any>) {
        LOGGER.i("onReturnReadTerminalSettingResult")
        configurationListener.handleReaderSettings(result.toMap())
    }

    override fun onReturnSetPinPadButtonsResult(success: Boolean) {
        LOGGER.i("onReturnSetPinPadButtonsResult $success")
    }

    override fun onReturnUpdateAIDResult(data: Hashtable<String, TerminalSettingStatus>) {
        LOGGER.i("onReturnUpdateAIDResult")
        // An empty result counts as a failed update
        val success = if (data.isEmpty()) {
            false
        } else {
            // True only when every entry is SUCCESS: two SUCCESS entries give true, and any
            // non-SUCCESS entry gives false.
            data.entries.none { it.value != TerminalSettingStatus.SUCCESS }
        }
        configurationListener.handleUpdateReaderAidData(success)
    }

    override fun onReturnUpdateDisplaySettingsResult(success: Boolean, message: String) {
        LOGGER.i("onReturnUpdateDisplaySettingsResult")
        // Only the success flag is forwarded; the message text is dropped.
        configurationListener.handleDisplaySettings(success)
    }

    override fun onReturnUpdateTerminalSettingResult(terminalSettingStatus: TerminalSettingStatus) {
        LOGGER.i("onReturnUpdateTerminalSettingResult")
        // Any status other than SUCCESS is reported as a failed settings update.
        configurationListener.handleUpdateReaderSettings(terminalSettingStatus == TerminalSettingStatus.SUCCESS)
    }

    override fun onReturnUpdateTerminalSettingsResult(data: Hashtable<String, TerminalSettingStatus>) {
        LOGGER.i("onReturnUpdateTerminalSettingsResult")
        // An empty result counts as a failed update
        val success = if (data.isEmpty()) {
            false
        } else {
            data.entries.none { it.value != TerminalSettingStatus.SUCCESS }
        }
        configurationListener.handleUpdateReaderSettings(success)
    }

    /**
     * Serial connect is final, but the serial disconnect below is not, so a subclass can change
     * only the disconnect side.
     */
    final override fun onSerialConnected() {
        LOGGER.i("onSerialConnected")
        readerStatusListener.handleReaderConnect(Reader.SerialReader)
    }

    override fun onSerialDisconnected() {
        LOGGER.i("onSerialDisconnected")
        readerStatusListener.handleReaderDisconnect()
    }

    override fun onSessionError(sessionError: SessionError, errorMessage: String) {
        LOGGER.i("onSessionError $sessionError, $errorMessage")
        // Session errors go to handleSessionException, kept separate from the reader exceptions
        // raised in onError.
        readerStatusListener.handleSessionException(ReaderException("${sessionError.name}: $errorMessage"))
    }

    override fun onSessionInitialized() {
        LOGGER.i("onSessionInitialized")
        // Forwarded as is, with no check on what state the session was in before.
        readerStatusListener.handleSessionInitialized()
    }

    override fun onPowerConnected(source: PowerSource?, status: BatteryStatus?) {
    }

    override fun onPowerDisconnected(source: PowerSource?) {
    }

    override fun onPowerDown() {
    }

    override fun onPrintDataCancelled() {
    }

    override fun onPrintDataEnd() {
    }

    /**
     * The prompt, entry, printing, EMV and transaction callbacks from here down to the VirtuCrypt
     * results are empty in this class and do nothing unless a subclass overrides them.
     */
    override fun onRequestAmountConfirm(hashtable: Hashtable<String, String>?) {
    }

    override fun onRequestClearDisplay() {
    }

    override fun onRequestDisplayAsterisk(s: String?, flag: Int) {
    }

    override fun onRequestDisplayLEDIndicator(status: ContactlessStatus) {
    }

    override fun onRequestDisplayText(displayText: DisplayText, displayTextLanguage: String) {
    }

    override fun onRequestFinalConfirm() {
    }

    override fun onRequestKeypadResponse() {
    }

    override fun onRequestManualPanEntry(type: ManualPanEntryType?) {
    }

    override fun onRequestOnlineProcess(tlv: String) {
    }

    override fun onRequestOtherAmount(type: AmountInputType?) {
    }

    override fun onRequestPinEntry(pinEntrySource: PinEntrySource) {
    }

    override fun onRequestPrintData(index: Int, flag: Boolean) {
    }

    override fun onRequestProduceAudioTone(tone: ContactlessStatusTone) {
    }

    override fun onRequestSelectAccountType() {
    }

    override fun onRequestSelectApplication(appList: ArrayList<String>) {
    }

    override fun onRequestSetAmount() {
    }

    override fun onRequestStartEmv() {
    }

    override fun onRequestTerminalTime() {
    }

    override fun onRequestVirtuCryptPEDIResponse(success: Boolean, hashtable: Hashtable<String, String>?) {
    }

    override fun onRequestVirtuCryptPEDKResponse(success: Boolean, hashtable: Hashtable<String, String>?) {
    }

    override fun onReturnAccountSelectionResult(result: AccountSelectionResult, accountType: Int) {
    }

    override fun onReturnAmount(amountInputResult: AmountInputResult, data: Hashtable<String, String>) {
    }

    override fun onReturnAmountConfirmResult(success: Boolean) {
    }

    override fun onReturnApduResult(success: Boolean, data: Hashtable<String, Any>) {
    }

    override fun onReturnBarcode(barcode: String) {
    }

    override fun onReturnBatchData(tlv: String) {
    }

    override fun onReturnCAPKDetail(capk: CAPK) {
    }

    override fun onReturnCAPKList(capkList: List<CAPK>) {
    }

    override fun onReturnCAPKLocation(location: String) {
    }

    override fun onReturnCancelCheckCardResult(success: Boolean) {
    }

    override fun onReturnCheckCardResult(checkCardResult: CheckCardResult, cardData: Hashtable<String, String>) {
    }

    override fun onReturnControlLEDResult(success: Boolean, errorMessage: String) {
    }

    override fun onReturnDisableAccountSelectionResult(success: Boolean) {
    }

    override fun onReturnDisableInputAmountResult(success: Boolean) {
    }

    override fun onReturnDisplayPromptResult(result: DisplayPromptResult) {
    }

    override fun onReturnEmvCardDataResult(success: Boolean, tlv: String) {
    }

    override fun onReturnEmvCardNumber(success: Boolean, cardNumber: String) {
    }

    override fun onReturnEmvReport(tlv: String) {
    }

    override fun onReturnEmvReportList(data: Hashtable<String, String>) {
    }

    override fun onReturnEnableAccountSelectionResult(success: Boolean) {
    }

    override fun onReturnEnableInputAmountResult(success: Boolean) {
    }

    override fun onReturnEncryptDataResult(success: Boolean, data: Hashtable<String, String>) {
    }

    override fun onReturnEncryptPinResult(success: Boolean, data: Hashtable<String, String>) {
    }

    override fun onReturnFunctionKey(functionKey: FunctionKey) {
    }

    override fun onReturnInjectSessionKeyResult(success: Boolean, data: Hashtable<String, String>) {
    }

    override fun onReturnNfcDataExchangeResult(success: Boolean, data: Hashtable<String, String>) {
    }

    override fun onReturnNfcDetectCardResult(nfcDetectCardResult: NfcDetectCardResult, data: Hashtable<String, Any>) {
    }

    override fun onReturnPhoneNumber(phoneEntryResult: PhoneEntryResult, phoneNumber: String) {
    }

    override fun onReturnPinEntryResult(pinEntryResult: PinEntryResult, hashtable: Hashtable<String, String>?) {
    }

    override fun onReturnPowerOffIccResult(success: Boolean) {
    }

    override fun onReturnPowerOnIccResult(success: Boolean, ksn: String, atr: String, atrLength: Int) {
    }

    override fun onReturnPrintResult(printResult: PrintResult) {
    }

    override fun onReturnReadDisplaySettingsResult(success: Boolean, settings: Hashtable<String, Any>?) {
    }

    override fun onReturnReadDisplayStringResult(success: Boolean, strings: Hashtable<String, String>?) {
    }

    override fun onReturnReadGprsSettingsResult(success: Boolean, data: Hashtable<String, Any>) {
    }

    override fun onReturnReadWiFiSettingsResult(success: Boolean, data: Hashtable<String, Any>) {
    }

    override fun onReturnRemoveCAPKResult(success: Boolean) {
    }

    override fun onReturnReversalData(tlv: String) {
    }

    override fun onReturnSetPinPadOrientationResult(success: Boolean) {
    }

    override fun onReturnTransactionResult(transResult: TransactionResult) {
    }

    override fun onReturnUpdateCAPKResult(success: Boolean) {
    }

    override fun onReturnUpdateDisplaySettingsProgress(progress: Double) {
    }

    override fun onReturnUpdateDisplayStringResult(success: Boolean, message: String?) {
    }

    override fun onReturnUpdateGprsSettingsResult(success: Boolean, data: Hashtable<String, TerminalSettingStatus>) {
    }

    override fun onReturnUpdateWiFiSettingsResult(success: Boolean, data: Hashtable<String, TerminalSettingStatus>) {
    }

    override fun onReturnVasResult(result: VASResult, data: Hashtable<String, Any>) {
    }

    override fun onReturnVirtuCryptPEDICommandResult(success: Boolean, hashtable: Hashtable<String, String>?) {
    }

    override fun onReturnVirtuCryptPEDKCommandResult(success: Boolean, hashtable: Hashtable<String, String>?) {
    }

    override fun onUsbConnected() {
        LOGGER.i("onUsbConnected")
        // The callback carries no device details, so the reader is reported as an unspecified USB
        // reader.
        readerStatusListener.handleReaderConnect(Reader.UsbReader.UnspecifiedUsbReader)
    }

    override fun onUsbDisconnected() {
        LOGGER.i("onUsbDisconnected")
        // USB disconnect reaches the same listener method as the Bluetooth and serial disconnects,
        // with no cause attached.
        readerStatusListener.handleReaderDisconnect()
    }

    /**
     * Waiting-for-card and reprint events are ignored here; both overrides can be replaced by a
     * subclass.
     */
    override fun onWaitingForCard(checkCardMode: CheckCardMode) {
    }

    override fun onWaitingReprintOrPrintNext() {
    }
}
