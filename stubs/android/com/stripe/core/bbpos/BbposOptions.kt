package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.hardware.emv.TransactionType
import com.stripe.core.hardware.tipping.FixedAmountTips
import com.stripe.core.hardware.tipping.PercentageTips
import com.stripe.core.hardware.tipping.TipConfigValidationResult
import com.stripe.core.time.Clock
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.Locale

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The options of a BBPOS EMV start for a payment of [amount] (in minor units). */
internal fun createStartEmvOptions(
    amount: Long,
    transactionType: BBDeviceController.TransactionType,
    clock: Clock,
    emvTransactionType: TransactionType,
    checkCardMode: BBDeviceController.CheckCardMode,
): Hashtable<String, Any> = Hashtable<String, Any>().apply {
    put("amount", amount.toString())
    put("transactionType", transactionType)
    put("emvTransactionType", emvTransactionType)
    put("checkCardMode", checkCardMode)
    put("terminalTime", SimpleDateFormat("yyMMddHHmmss", Locale.US).format(Date(clock.currentTimeMillis())))
}

/** The options of the reader's tip entry for a validated tipping configuration. */
internal fun createTippingOptions(result: TipConfigValidationResult): Hashtable<String, Any> = Hashtable<String, Any>().apply {
    when (result) {
        is PercentageTips -> {
            put("currency", result.currency.currencyCode)
            put("amount", result.stringAmount)
            put("tipsPercentageOptions", result.percentageTips.joinToString(","))
        }
        is FixedAmountTips -> {
            put("currency", result.currency.currencyCode)
            put("amount", result.stringAmount)
            put("tipsAmountOptions", result.amountTips.joinToString(","))
        }
    }
}
