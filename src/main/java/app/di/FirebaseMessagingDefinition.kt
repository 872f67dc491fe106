package app.di

import com.google.firebase.messaging.FirebaseMessaging
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [FirebaseMessaging], bound to the default Firebase app.
 */
internal object FirebaseMessagingDefinition :
    Function2<Scope, ParametersHolder, FirebaseMessaging> {
    /**
     * getInstance() returns the default app's instance and throws if Firebase has not been
     * initialised.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): FirebaseMessaging = FirebaseMessaging.getInstance()
}
