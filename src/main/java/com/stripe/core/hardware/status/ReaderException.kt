package com.stripe.core.hardware.status

/**
 * This exception is thrown for any problem with the reader.
 */
open class ReaderException @JvmOverloads constructor(message: String, cause: Throwable? = null) :
  Exception(message, cause)
