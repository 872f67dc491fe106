package com.stripe.proto.api.rest

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
data class AddEmvSecondGenerationDataRefundRequest(
    val client_collection_confirmed: Boolean,
    val emv_tlv_source_data: String?,
    val failure_reason: String? = null,
    val refund_charge: String,
    val refund_application_fee: Boolean,
    val reverse_transfer: Boolean,
)
