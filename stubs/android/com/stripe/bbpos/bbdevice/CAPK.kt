package com.stripe.bbpos.bbdevice

// Stand-in for the BBPOS device SDK (no registry serves it): only what the Stripe Terminal SDK copy calls.
/** A certificate authority public key stored in the reader. */
class CAPK
