/*
 * Creates a CraneViewModel for one crane and one user passed in by the caller, and wires in nine
 * collaborators resolved from the scope. The two runtime values come from the parameters holder,
 * and everything else comes from Koin definitions. The calling screen therefore chooses the crane
 * and user, while shared services are looked up by type.
 */
package di

import app.bridge.AccountManager
import app.bridge.ResourcesManager as BannerBridge
import app.bridge.CraneSubscriptions
import app.bridge.ServicesHolder
import com.ralravio.tokyocatch.models.Crane
import com.ralravio.tokyocatch.models.User
import app.crane.CraneViewModel
import app.home.ReservationCenter
import kotlin.jvm.internal.Lambda
import app.maintenance.AppPreferencesHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.AppPreferences
import app.repositories.UserRepository
import app.services.CraneServices

object CraneViewModelProvider : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CraneViewModel {
        // The two values are read by position, so callers must pass the Crane first and the User
        // second.
        val crane: Crane = parametersHolder.component1()
        val user: User = parametersHolder.component2()

        val craneSubscriptions: CraneSubscriptions = scope.get()
        val userRepository: UserRepository = scope.get()
        val craneServices: CraneServices = scope.get()
        val services: ServicesHolder = scope.get()
        val appPreferencesHolder: AppPreferencesHolder = scope.get()
        val preferences: AppPreferences = scope.get()
        val bannerBridge: BannerBridge = scope.get()
        val reservationCenter: ReservationCenter = scope.get()
        val accountManager: AccountManager = scope.get()

        // The user goes fourth in this call, between the user repository and crane services, not
        // next to the crane.
        return CraneViewModel(
            crane,
            craneSubscriptions,
            userRepository,
            user,
            craneServices,
            services,
            appPreferencesHolder,
            bannerBridge,
            preferences,
            reservationCenter,
            accountManager
        )
    }
}
