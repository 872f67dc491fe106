/*
 * Wraps the AppPreferences definition from the scope in a PreferencesBridge. No injection
 * parameters are read, so that preferences instance is the bridge's only input here.
 */
package di

import bridge.PreferencesBridge
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.AppPreferences

object PreferencesBridgeProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PreferencesBridge {
        val prefs: AppPreferences = scope.get()
        return PreferencesBridge(prefs)
    }
}
