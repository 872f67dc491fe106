/*
 * Builds the ResourcesManager, used here under the alias BannerBridge, from BannerServices plus
 * one more dependency whose type is fixed by the constructor's first parameter; the parameters are
 * ignored.
 */
package di

import app.bridge.ResourcesManager as BannerBridge
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.services.BannerServices

object BannerBridgeProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BannerBridge {
        val bannerService: BannerServices = scope.get()
        return BannerBridge(scope.get(), bannerService)
    }
}
