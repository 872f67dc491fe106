/*
 * Supplies Koin with a DeviceInfoProvider that needs only the Android Application, taken from the
 * context given when Koin was started.
 */
package app.di

import app.device.DeviceInfoProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [DeviceInfoProvider].
 */
internal object ConnectivityMonitorDefinition :
    Function2<Scope, ParametersHolder, DeviceInfoProvider> {
    /**
     * Injection parameters are ignored.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): DeviceInfoProvider = DeviceInfoProvider(_scope.androidApplication())
}
