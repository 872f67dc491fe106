package app.di

import r10.h_2
import o10.a_2
import app.services.NotificationServices

/**
 * Builds the services from one dependency resolved from the scope.
 */
object RankServiceDefinition : Function2<h_2, a_2, NotificationServices> {
    override fun invoke(scope: h_2, params: a_2) = NotificationServices(scope.get())
}
