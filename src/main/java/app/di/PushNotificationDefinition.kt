package app.di

import app.tickets.TicketsSource
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [TicketsSource].
 *
 * Resolves the application plus one shared collaborator.
 */
internal object PushNotificationDefinition : Function2<Scope, ParametersHolder, TicketsSource> {
    /**
     * Needs an Application registered at Koin start, plus one typed collaborator.
     */
    override fun invoke(_scope: Scope, @Suppress("UNUSED_PARAMETER") _params: ParametersHolder): TicketsSource =
        TicketsSource(_scope.androidApplication(),_scope.get())
}
