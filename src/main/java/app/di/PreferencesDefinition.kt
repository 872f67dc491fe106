/*
 * Exposes the app's private SharedPreferences file as a Koin bean.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for the app's private [SharedPreferences] file.
 */
internal object PreferencesDefinition :
    Function2<Scope, ParametersHolder, SharedPreferences> {
    /**
     * MODE_PRIVATE limits access to this app, and changing the file name would point readers at a
     * different, initially empty file.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): SharedPreferences = _scope.androidContext().getSharedPreferences(
        "tokyocatch_prefs",
        Context.MODE_PRIVATE
    )
}
