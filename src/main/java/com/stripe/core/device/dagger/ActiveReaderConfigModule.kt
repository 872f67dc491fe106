/*
 * Declares a binding that presents an ActiveReaderConfigRepository as an
 * ActiveReaderConfigListener.
 */
package com.stripe.core.device.dagger

import com.stripe.core.device.ActiveReaderConfigListener
import com.stripe.core.device.ActiveReaderConfigRepository

internal interface ActiveReaderConfigModule {
    fun ActiveReaderConfigRepository.bindsActiveReaderConfigListener(): ActiveReaderConfigListener
}
