package com.ralravio.tokyocatch.screens.authentication.login

import android.view.View

// Clears the compose overlay and hides it
class HideProgressAction(private val fragment: LoginFragment) : () -> Unit {
    /**
     * Rebinding with false first empties the composition before the view is hidden.
     */
    override fun invoke() {
        fragment.bindComposeContent(false)
        fragment.binding.composeView.visibility = View.GONE
    }
}
