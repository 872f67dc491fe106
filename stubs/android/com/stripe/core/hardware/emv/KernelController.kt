package com.stripe.core.hardware.emv

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
interface KernelController {
    fun cancel(currentPhase: com.stripe.core.hardware.emv.Phase)
    fun checkforInsertedCard()
    fun selectAccountType(accountType: com.stripe.core.hardware.emv.AccountType)
    fun selectApplication(i: Int)
    fun sendAuthResponse(tlvBlob: String)
    fun sendConfirmation(z: Boolean)
    fun startPinEntry()
    fun startSession(reader: com.stripe.core.hardware.Reader)
}
