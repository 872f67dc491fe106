/*
 * No-argument callback that finishes the profile edit activity when invoked.
 */
package com.ralravio.tokyocatch.composable.profile.edit

class FinishActivityAction(private val activity: ProfileEditScreenActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
