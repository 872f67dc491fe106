package com.stripe.stripeterminal.external.callable

/**
 * A set of methods to notify you about the status of a bluetooth reader.
 */
interface BluetoothReaderListener : ReaderListener
