/*
 * Dialog action listener that ignores both confirm and cancel.
 */
package search

import alerts.CustomAlertDialogFragment

class EmptyDialogListener : CustomAlertDialogFragment.DialogActionListener {
    override fun onConfirm() { }
    override fun cancel() { }
}
