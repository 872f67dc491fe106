/*
 * Builds a custom alert dialog, shows it through a fragment manager and sets its listener from the
 * given context. Also wraps a plain one-argument function as a LiveData observer whose equality
 * and hash follow the wrapped function.
 */
package com.ralravio.tokyocatch.screens.home

import alerts.CustomAlertDialogFragment
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import app.home.AuthRedirect
import app.home.EmptyAction
import kotlin.jvm.internal.FunctionAdapter

object AlertDialogHelper {
    fun showCustomAlertDialog(context: Context, fragmentManager: FragmentManager) {
        val customAlertDialogFragment = CustomAlertDialogFragment(
            14,
            onCancel = EmptyAction
        )
        // The tag lets the fragment manager find this dialog again by name.
        customAlertDialogFragment.show(fragmentManager, "CustomAlertDialogFragment")
        customAlertDialogFragment.listener = AuthRedirect(context)
    }

    /**
     * Equality and hash code both come from the wrapped function, so two wrappers of the same
     * function are equal and hash alike.
     */
    class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
        FunctionAdapter {
        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override fun equals(other: Any?): Boolean {
            // Any other object that is both an Observer and a FunctionAdapter is compared by its
            // function delegate, not by its class.
            if (other !is Observer<*> || other !is FunctionAdapter) {
                return false
            }
            return getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }
}
