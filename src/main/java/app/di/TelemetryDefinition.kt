package app.di

import r10.h_2
import o10.a_2
import app.crane.CraneApiHolder

/**
 * Builds the holder from one dependency resolved from the scope.
 */
object TelemetryDefinition : Function2<h_2, a_2, CraneApiHolder> {
    override fun invoke(scope: h_2, params: a_2) = CraneApiHolder(scope.get())
}
