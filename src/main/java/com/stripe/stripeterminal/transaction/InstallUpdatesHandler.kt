/*
 * On entry, hands the data's update summary to the update installer; with null data or no summary
 * it does nothing.
 */
package com.stripe.stripeterminal.transaction

import com.stripe.readerupdate.UpdateInstaller

internal class InstallUpdatesHandler(private val updateInstaller: UpdateInstaller) : TransactionStateHandler() {
    override fun onEnter(data: ApplicationData?, state: TransactionState?) {
        data?.updateSummary?.let {
            updateInstaller.install(it)
        }
    }
}
