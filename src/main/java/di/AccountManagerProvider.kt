/*
 * Builds an AccountManager for Koin by resolving ten collaborators from the scope and passing them
 * to its constructor. The object is a two-argument function over (Scope, ParametersHolder), which
 * is the shape of a Koin definition block. It never reads the parameters.
 */
package di

import android.content.Context
import app.bridge.AccountManager
import app.bridge.CleverTapManager
import app.bridge.TapJoyManager
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.AppPreferences
import app.repositories.CountryRepository
import app.repositories.UserRepository
import app.services.FacebookLinker
import app.services.GraphQlRepository
import app.services.NotificationServices
import app.services.UserServices

object AccountManagerProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AccountManager {
        val facebookLinker: FacebookLinker = scope.get()
        val graphQlRepository: GraphQlRepository = scope.get()
        val userServices: UserServices = scope.get()
        val context: Context = scope.get()
        val cleverTapManager: CleverTapManager = scope.get()
        val tapJoyManager: TapJoyManager = scope.get()
        val preferences: AppPreferences = scope.get()
        val notificationServices: NotificationServices = scope.get()
        val userRepository: UserRepository = scope.get()
        val countryRepository: CountryRepository = scope.get()
        // The type of each local above decides which definition scope.get() looks up. This
        // argument list follows the constructor's order, not the order in which the locals were
        // resolved, so reordering those locals changes nothing here.
        return AccountManager(
            context,
            facebookLinker,
            graphQlRepository,
            userServices,
            preferences,
            notificationServices,
            userRepository,
            cleverTapManager,
            tapJoyManager,
            countryRepository
        )
    }
}
