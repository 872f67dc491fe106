/*
 * Adapts the hardware kernel controller interface to the card-reader device controller, turning
 * each EMV step into one device call. The device controller is fetched through
 * deviceController.get() on every call instead of being held. Every method is synchronized on this
 * instance, so calls from different threads reach the device one at a time.
 */
package com.stripe.core.bbpos.emv

import android.graphics.Rect
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.BbposAccountType
import com.stripe.core.bbpos.BbposDeviceController
import com.stripe.core.hardware.Reader
import com.stripe.core.hardware.emv.AccountType
import com.stripe.core.hardware.emv.Phase
import java.util.Hashtable
import pr.a_2
import com.stripe.core.hardware.emv.KernelController as HwKernelController

class KernelController(
    private val deviceController: a_2<BbposDeviceController>
) : HwKernelController {

    @Synchronized
    override fun cancel(currentPhase: Phase) {
        // Each phase is cancelled differently: final confirmation by answering false, and
        // authorization by sending a null online result. Phases not listed here do nothing.
        when (currentPhase) {
            Phase.ACCOUNT_TYPE_SELECTION -> deviceController.get().cancelSelectAccountType()
            Phase.APPLICATION_SELECTION -> deviceController.get().cancelSelectApplication()
            Phase.PIN -> deviceController.get().cancelPinEntry()
            Phase.FINAL_CONFIRMATION -> deviceController.get().sendFinalConfirmResult(false)
            Phase.AUTH -> deviceController.get().sendOnlineProcessResult(null)
            else -> {}
        }
    }

    @Synchronized
    override fun checkforInsertedCard() {
        val map = Hashtable<String, Any>()
        // Restricts the check to inserted cards with a checkCardTimeout of 1, passed in a loosely
        // typed key-value map.
        map.put("checkCardMode", BBDeviceController.CheckCardMode.INSERT)
        map.put("checkCardTimeout", 1)
        deviceController.get().checkCard(map)
    }

    @Synchronized
    override fun selectAccountType(accountType: AccountType) =
        deviceController.get().selectAccountType(
            when (accountType) {
                // The when has no else, so a new AccountType value won't compile until it is
                // mapped here. CHECKING and SAVINGS map to differently named constants.
                AccountType.DEFAULT -> BbposAccountType.DEFAULT
                AccountType.CHECKING -> BbposAccountType.CHEQUE
                AccountType.SAVINGS -> BbposAccountType.SAVING
                AccountType.CREDIT -> BbposAccountType.CREDIT
            }
        )

    @Synchronized
    override fun selectApplication(i: Int) =
        deviceController.get().selectApplication(i)

    @Synchronized
    override fun sendAuthResponse(tlvBlob: String) =
        deviceController.get().sendOnlineProcessResult(tlvBlob)

    @Synchronized
    override fun sendConfirmation(z: Boolean) =
        deviceController.get().sendFinalConfirmResult(z)

    @Synchronized
    override fun startPinEntry() {
        // Screen positions of every pin pad button
        val keyPad = linkedMapOf(
            "key1" to Rect(8, 648, 224, 760),
            "key2" to Rect(240, 648, 478, 760),
            "key3" to Rect(494, 648, 712, 760),
            "key4" to Rect(8, 776, 224, 888),
            "key5" to Rect(240, 776, 478, 888),
            "key6" to Rect(494, 776, 712, 888),
            "key7" to Rect(8, 904, 224, 1016),
            "key8" to Rect(240, 904, 478, 1016),
            "key9" to Rect(494, 904, 712, 1016),
            "key0" to Rect(8, 1032, 712, 1144),
            "cancel" to Rect(8, 1160, 224, 1272),
            "backspace" to Rect(240, 1160, 478, 1272),
            "enter" to Rect(494, 1160, 712, 1272)
        )
        // Each Rect is left, top, right, bottom. Rows start 128 apart (for example 648 and 776)
        // and are each 112 tall, and key0 spans the full 8 to 712 width. Copying into a Hashtable
        // drops the linked map's insertion order.
        deviceController.get().setPinPadButtons(Hashtable(keyPad))
    }

    /*
     * The session id passed to initSession is the second token in hex
     * followed by the first token in hex.
     */
    @Synchronized
    override fun startSession(reader: Reader) {
        val mid = SHOPIFY_SESSION_TOKEN_1.toString(16)
        // toString(16) gives lowercase hex without leading zeros, so the length of the combined id
        // depends on the token values.
        val sellerId = SHOPIFY_SESSION_TOKEN_2.toString(16)

        val mashedSellerIdAndMid = sellerId + mid
        deviceController.get().initSession(mashedSellerIdAndMid)
    }

    companion object {
        private const val SHOPIFY_SESSION_TOKEN_1 = 3164773023
        private const val SHOPIFY_SESSION_TOKEN_2 = 1689864296
    }
}
