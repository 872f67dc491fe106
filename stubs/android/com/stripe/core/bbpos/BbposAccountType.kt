package com.stripe.core.bbpos

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** The account types of a BBPOS reader's account selection. */
enum class BbposAccountType { DEFAULT, SAVING, CHEQUE, CREDIT }
