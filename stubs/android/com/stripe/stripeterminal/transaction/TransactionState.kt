package com.stripe.stripeterminal.transaction

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
enum class TransactionState {
    ACCOUNT_SELECTION, APPLICATION_SELECTION, CANCELLED, CHARGE_ATTEMPT_SUMMARY, CHECK_FOR_UPDATE, COLLECT, COLLECT_PAYMENT_PRESENT, CONNECT, DISCONNECT, DISCOVER, EMPTY, INSTALL_UPDATES, LANGUAGE_SELECTION, PAYMENT_COMPLETE, PAYMENT_PROCESSING, READER_INFO, REMOVE, START_SESSION, TIPPING_SELECTION;
}
