package com.stripe.core.paymentcollection

import com.stripe.core.hardware.emv.InterfaceType
import com.stripe.core.hardware.emv.TlvMap
import com.stripe.core.stripeterminal.log.Log

/**
 * One logger shared by everything in this file.
 */
private val LOGGER = Log.getLogger(PaymentCollectionState::class.java)

// Tag 9F39 is the POS entry mode: 05 for a contact chip, 07 for contactless
internal fun interfaceTypeFromTlv(blob: String): InterfaceType? = TlvMap.toTlvMap(blob)?.let { tlv ->
    when (tlv["9F39"]) {
        "05" -> InterfaceType.CONTACT
        "07" -> InterfaceType.CONTACTLESS
        else -> null
    }
}
