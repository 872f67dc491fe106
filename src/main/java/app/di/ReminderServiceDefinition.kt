package app.di

import app.bridge.TapJoyManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [TapJoyManager].
 *
 * Resolves the application plus one shared collaborator.
 */
internal object ReminderServiceDefinition :
    Function2<Scope, ParametersHolder, TapJoyManager> {
    /**
     * androidApplication() throws unless the Koin start block registered an Application, so this
     * bean cannot be built before that.
     */
    override fun invoke(_scope: Scope, @Suppress("UNUSED_PARAMETER") _params: ParametersHolder): TapJoyManager =
        TapJoyManager(_scope.androidApplication(),_scope.get())
}
