package app.di

import preferences.AppPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [AppPreferences], built on the shared
 * `SharedPreferences` bean so every reader sees the same file.
 */
internal object PreferenceStoreDefinition :
    Function2<Scope, ParametersHolder, AppPreferences> {
    /**
     * The argument is the SharedPreferences bean, so edits here are seen by other readers of that
     * bean.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): AppPreferences = AppPreferences(_scope.get())
}
