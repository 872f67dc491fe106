package app.di

import r10.h_2
import o10.a_2
import app.elralin.viewmodel.ExtendGameTimerClient

/**
 * Builds the client from one dependency resolved from the scope.
 */
object NotificationServiceDefinition : Function2<h_2, a_2, ExtendGameTimerClient> {
    override fun invoke(scope: h_2, params: a_2) = ExtendGameTimerClient(scope.get())
}
