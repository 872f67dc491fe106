/*
 * Gives Koin an EditProfileViewModel built from three collaborators, each looked up in the calling
 * scope by the constructor parameter's type; injection parameters are unused.
 */
package app.di

import app.profile.edit.EditProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [EditProfileViewModel].
 */
internal object SettingsViewModelDefinition :
    Function2<Scope, ParametersHolder, EditProfileViewModel> {
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): EditProfileViewModel = EditProfileViewModel(_scope.get(),_scope.get(),_scope.get())
}
