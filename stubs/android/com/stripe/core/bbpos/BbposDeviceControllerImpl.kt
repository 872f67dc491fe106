package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import android.graphics.Rect
import com.stripe.bbpos.bbdevice.BBDeviceController
import java.util.Hashtable

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The BBPOS reader as the SDK drives it, through the BBPOS device SDK. */
class BbposDeviceControllerImpl(private val controller: BBDeviceController) : BbposDeviceController {
    override fun readAID(minDisplayMsTime: String) = controller.readAID(minDisplayMsTime)
    override fun getDeviceInfo() = controller.getDeviceInfo()
    override fun getDeviceInfoByKeys(requestDeviceInfoKeyList: List<String>) = controller.getDeviceInfoByKeys(requestDeviceInfoKeyList)
    override fun readTerminalSetting(tag: String) = controller.readTerminalSetting(tag)
    override fun updateTerminalSettings(terminalSettings: String) = controller.updateTerminalSettings(terminalSettings)
    override fun updateAID(aids: Hashtable<String, String>) = controller.updateAID(aids)
    override fun updateDisplaySettings(displaySettings: Hashtable<String, Any>) = controller.updateDisplaySettings(displaySettings)
    override fun initSession(keySerialNumber: String) = controller.initSession(keySerialNumber)
    override fun connectBT(bluetoothDevice: BluetoothDevice) = controller.connectBT(bluetoothDevice)
    override fun startBTScan(deviceName: Array<String?>, scanTimeout: Int) = controller.startBTScan(deviceName, scanTimeout)
    override fun stopBTScan() = controller.stopBTScan()
    override fun startUsb() = controller.startUsb()
    override fun startUsbWithDeviceName(deviceName: String) = controller.startUsbWithDeviceName(deviceName)
    override fun setPinPadButtons(pinPadButtons: Hashtable<String, Rect>) = controller.setPinPadButtons(pinPadButtons)
    override fun startSerial() = controller.startSerial()
    override fun disconnectSerial() = controller.disconnectSerial()
    override fun disconnectBT() = controller.disconnectBT()
    override fun stopUsb() = controller.stopUsb()
    override fun startEmv(emvOption: Hashtable<String, Any>) = controller.startEmv(emvOption)
    override fun checkCard(checkCardParams: Hashtable<String, Any>) = controller.checkCard(checkCardParams)
    override fun cancelCheckCard() = controller.cancelCheckCard()
    override fun sendOnlineProcessResult(onlineProcessResult: String?) = controller.sendOnlineProcessResult(onlineProcessResult)
    override fun sendFinalConfirmResult(isConfirmed: Boolean) = controller.sendFinalConfirmResult(isConfirmed)
    override fun enableInputAmount(enableInputAmountParams: Hashtable<String, Any>) = controller.enableInputAmount(enableInputAmountParams)
    override fun disableInputAmount() = controller.disableInputAmount()
    override fun encryptDataWithSettings(encryptionInfo: Hashtable<String, Any>) = controller.encryptDataWithSettings(encryptionInfo)
    override fun cancelPinEntry() = controller.cancelPinEntry()
    override fun selectAccountType(bbposAccountType: BbposAccountType) = controller.selectAccountType(bbposAccountType.ordinal)
    override fun cancelSelectAccountType() = controller.cancelSelectAccountType()
    override fun selectApplication(selectedAppIndex: Int) = controller.selectApplication(selectedAppIndex)
    override fun cancelSelectApplication() = controller.cancelSelectApplication()
}
