/*
 * Supplies Koin with a CheckDailyBonusAvailabilityWorker.
 */
package app.di

import app.dailybonus.CheckDailyBonusAvailabilityWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [CheckDailyBonusAvailabilityWorker].
 */
internal object SearchServiceDefinition :
    Function2<Scope, ParametersHolder, CheckDailyBonusAvailabilityWorker> {
    /**
     * Only one argument is passed, resolved by its type from the calling scope; injection
     * parameters are ignored.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): CheckDailyBonusAvailabilityWorker =
        CheckDailyBonusAvailabilityWorker(_scope.get())
}
