/*
 * Shows a CustomAlertDialogFragment from any FragmentActivity with empty confirm and cancel
 * handlers, so pressing either button runs no code.
 */
package alerts

import androidx.fragment.app.FragmentActivity

object AlertDialogHelper {

    /**
     ** Show simple alert dialog
     **/
    fun FragmentActivity.showAlertDialog() {
        val dialogFragment = CustomAlertDialogFragment(18)
        dialogFragment.listener = object : CustomAlertDialogFragment.DialogActionListener {
            override fun onConfirm() {

            }

            override fun cancel() {

            }
        }
        // Any exception from show is caught and dropped, so a failed show leaves no dialog and no
        // error.
        try {
            dialogFragment.show(supportFragmentManager, "CustomAlertDialogFragment")
        } catch (e: Exception) {
        }
    }
}
