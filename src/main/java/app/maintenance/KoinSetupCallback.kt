/*
 * Configures dependency injection when Koin starts. The application instance becomes the Android
 * context, then thirteen modules (analytics, storage, networking, preferences, ads, sessions and
 * the rest) are registered together in one modules call.
 */
package app.maintenance

import com.ralravio.tokyocatch.TokyoCatchApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import app.di.*

class KoinSetupCallback(private val application: TokyoCatchApplication) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        koinApplication.androidContext(application)
        koinApplication.modules(
            listOf(
                analyticsModule,
                storageModule,
                factoryModule,
                mediaModule,
                networkServicesModule,
                preferencesModule,
                jobModule,
                routingModule,
                messagingModule,
                adsModule,
                settingsModule,
                feedModule,
                sessionModule
            )
        )
    }
}
