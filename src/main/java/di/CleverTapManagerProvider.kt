/*
 * Assembles a CleverTapManager from the Koin application object, CraneManager, preferences, the
 * country repository and a CleverTapAPI instance, which is imported under the alias
 * CleverTapConfig.
 */
package di

import com.clevertap.android.sdk.CleverTapAPI as CleverTapConfig
import app.bridge.CleverTapManager
import app.bridge.CraneManager
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.AppPreferences
import app.repositories.CountryRepository

object CleverTapManagerProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CleverTapManager {
        val application = scope.androidApplication()
        val craneManager: CraneManager = scope.get()
        val prefs: AppPreferences = scope.get()
        val config: CleverTapConfig = scope.get()
        val countryRepository: CountryRepository = scope.get()

        // The argument order must match the constructor, and it differs from the resolution order
        // above: application, crane manager, preferences, country repository, then the CleverTap
        // instance.
        return CleverTapManager(application, craneManager, prefs, countryRepository, config)
    }
}
