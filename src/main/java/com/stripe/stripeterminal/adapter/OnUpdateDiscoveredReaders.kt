/*
 * Passes an updated reader list to the discovery listener. Any exception the listener throws goes
 * to the adapter's unexpected-failure path instead of the caller.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.stripeterminal.external.models.Reader

internal fun onUpdateDiscoveredReaders(
    operation: BbposUsbAdapterLegacy.DiscoverUsbReadersOperation,
    returnList: List<Reader>,
    legacy: BbposUsbAdapterLegacy
) {
    try {
        operation.listener.onUpdateDiscoveredReaders(returnList)
    } catch (e: Exception) {
        legacy.onUnexpectedFailure(e)
    }
}
