/*
 * Passes discovered readers to the operation's listener; any exception the listener throws goes to
 * the adapter's unexpected-failure path instead of propagating.
 */
package com.stripe.stripeterminal.adapter

import com.stripe.stripeterminal.external.models.Reader

internal fun notifyDiscoveredReaders(
    operation: BbposUsbAdapter.DiscoverUsbReadersOperation,
    returnList: List<Reader>,
    adapter: BbposUsbAdapter
) {
    try {
        operation.listener.onUpdateDiscoveredReaders(returnList)
    } catch (e: Exception) {
        adapter.onUnexpectedFailure(e)
    }
}
