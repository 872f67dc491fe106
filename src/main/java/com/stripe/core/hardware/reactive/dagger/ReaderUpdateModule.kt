/*
 * Hands back the same reactive reader update listener whenever a plain ReaderUpdateListener is
 * requested.
 */
package com.stripe.core.hardware.reactive.dagger

import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener
import com.stripe.core.hardware.updates.ReaderUpdateListener

object ReaderUpdateModule {
  fun provideReaderUpdateListener(listener: ReactiveReaderUpdateListener): ReaderUpdateListener {
    return listener
  }
}
