/*
 * Creates a ShareCraneViewModel from six collaborators resolved from the scope. It takes no
 * runtime parameters, so it is built entirely from Koin definitions.
 */
package di

import app.bridge.CraneManager
import app.bridge.CraneSubscriptions
import app.home.ReservationCenter
import app.home.ShareCraneViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.AppPreferences
import app.repositories.UserRepository
import app.services.CraneServices

object ShareCraneViewModelProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ShareCraneViewModel {
        val userRepository: UserRepository = scope.get()
        val craneManager: CraneManager = scope.get()
        val preferences: AppPreferences = scope.get()
        val craneSubscriptions: CraneSubscriptions = scope.get()
        val craneServices: CraneServices = scope.get()
        val reservationCenter: ReservationCenter = scope.get()
        // The constructor order differs from the resolution order: crane services comes before
        // crane subscriptions, and preferences comes before the reservation center. Keep these
        // positions aligned if the constructor changes.
        return ShareCraneViewModel(
            userRepository,
            craneManager,
            craneServices,
            craneSubscriptions,
            preferences,
            reservationCenter
        )
    }
}
