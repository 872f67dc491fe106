package com.stripe.core.hardware.emv

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
enum class AccountType {
    DEFAULT, CHECKING, SAVINGS, CREDIT;

    /** The EMV account type tag (5F57) of this account. */
    fun toTlvBlob(): String = "5F5701" + "%02d".format(ordinal * 10)
}
