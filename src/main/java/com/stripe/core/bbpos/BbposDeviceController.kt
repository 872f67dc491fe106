/*
 * Lists the commands this package can send to a BBPOS reader controller: connecting over
 * Bluetooth, USB or serial, reading and updating settings and AIDs, and driving card, PIN, amount
 * and application-selection steps. Every method returns Unit, so no result comes back from the
 * call itself; the outcome has to arrive another way, such as the onReturn callbacks that
 * BbposControllerListener handles.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import android.graphics.Rect

import com.stripe.core.hardware.dagger.BluetoothUsbPinPadReaders

import java.util.Hashtable

interface BbposDeviceController {
    fun readAID(minDisplayMsTime: String)

    fun getDeviceInfo()

    fun getDeviceInfoByKeys(requestDeviceInfoKeyList: List<String>)

    fun readTerminalSetting(tag: String)

    fun updateTerminalSettings(terminalSettings: String)

    fun updateAID(aids: Hashtable<String, String>)

    fun updateDisplaySettings(displaySettings: Hashtable<String, Any>)

    fun initSession(keySerialNumber: String)

    fun connectBT(bluetoothDevice: BluetoothDevice)

    /**
     * The name array may contain null entries, so implementations must accept nulls in it.
     */
    fun startBTScan(deviceName: Array<String?>, scanTimeout: Int)

    fun stopBTScan()

    fun startUsb()

    fun startUsbWithDeviceName(deviceName: String)

    fun setPinPadButtons(pinPadButtons: Hashtable<String, Rect>)

    fun startSerial()

    fun disconnectSerial()

    fun disconnectBT()

    fun stopUsb()

    fun startEmv(emvOption: Hashtable<String, Any>)

    fun checkCard(checkCardParams: Hashtable<String, Any>)

    fun cancelCheckCard()

    /**
     * The online process result is nullable, so callers may pass null here.
     */
    fun sendOnlineProcessResult(onlineProcessResult: String?)

    fun sendFinalConfirmResult(isConfirmed: Boolean)

    /**
     * Only the two amount-input methods carry the BluetoothUsbPinPadReaders annotation.
     */
    @BluetoothUsbPinPadReaders
    fun enableInputAmount(enableInputAmountParams: Hashtable<String, Any>)

    @BluetoothUsbPinPadReaders
    fun disableInputAmount()

    fun encryptDataWithSettings(encryptionInfo: Hashtable<String, Any>)

    fun cancelPinEntry()

    fun selectAccountType(bbposAccountType: BbposAccountType)

    fun cancelSelectAccountType()

    fun selectApplication(selectedAppIndex: Int)

    fun cancelSelectApplication()
}
