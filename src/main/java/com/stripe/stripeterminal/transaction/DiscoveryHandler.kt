/*
 * Starts discovery with the summary's reader classes and connection type, but only when entered
 * from EMPTY. If either value is missing, nothing happens, and this class requests no transition
 * itself.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.core.hardware.DiscoveryController

internal class DiscoveryHandler(private val discoveryController: DiscoveryController) :
    TransactionStateHandler() {
    override fun onEnter(data: ApplicationData?, previousState: TransactionState?) {
        if (previousState == TransactionState.EMPTY) {
            val readerClasses = data?.connectionSummary?.readerClasses
            val connectionType = data?.connectionSummary?.connectionType
            if (readerClasses != null && connectionType != null) {
                discoveryController.discover(readerClasses, connectionType)
            }
        }
    }
}
