/*
 * Hands Koin the Firebase Analytics instance; neither the scope nor the parameters affect the
 * result.
 */
package app.di

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * As a Function2 of Scope and ParametersHolder, it has the shape Koin expects of a definition.
 */
object AnalyticsDefinition : Function2<Scope, ParametersHolder, FirebaseAnalytics> {
    /**
     * The shared instance, created once on first use.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FirebaseAnalytics =
        Firebase.analytics
}
