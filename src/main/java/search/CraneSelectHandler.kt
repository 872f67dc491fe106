/*
 * Acts on a crane chosen in search. An eligible crane opens CraneActivity with itself as the
 * "crane" extra, and then the search screen closes. Otherwise an alert is shown whose listener
 * ignores its actions.
 */
package search

import alerts.CustomAlertDialogFragment
import android.content.Intent
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import com.ralravio.tokyocatch.screens.home.search.SearchFragment

class CraneSelectHandler(private val fragment:SearchFragment) : (Crane) -> Unit {
    override fun invoke(crane: Crane) {
        if (crane.isEligibleForCurrentUser){
            val intent = Intent(fragment.context, CraneActivity::class.java)
            intent.putExtra("crane", crane)
            fragment.startActivity(intent)
            // Going back detaches the search screen at once, so the crane screen is started first.
            fragment.hideKeyboardAndGoBack()
        } else {
            val dialog = CustomAlertDialogFragment(18)
            dialog.listener = EmptyDialogListener()
            try {
                // requireActivity throws when the fragment is detached, and show can throw after
                // state is saved; either is swallowed, so nothing appears.
                dialog.show(fragment.requireActivity().supportFragmentManager, "CustomAlertDialogFragment")
            } catch (e: Exception) {
                // do nothing
            }
        }
    }
}
