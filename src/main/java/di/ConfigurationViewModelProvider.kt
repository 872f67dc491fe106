/*
 * Creates a ConfigurationViewModel whose only dependency is BannerServices, resolved from the
 * scope; no injection parameters are read, so callers need to pass none.
 */
package di

import configuration.ConfigurationViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.services.BannerServices

object ConfigurationViewModelProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConfigurationViewModel {
        val bannerServices: BannerServices = scope.get()
        return ConfigurationViewModel(bannerServices)
    }
}
