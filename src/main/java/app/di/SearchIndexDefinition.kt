/*
 * Builds a RedeemDailyBonusWorker from the Android Application and one collaborator resolved by
 * type from the scope.
 */
package app.di

import app.dailybonus.RedeemDailyBonusWorker
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin bean definition for [RedeemDailyBonusWorker].
 */
internal object SearchIndexDefinition :
    Function2<Scope, ParametersHolder, RedeemDailyBonusWorker> {
    /**
     * Requires Koin to have been started with an Android context.
     */
    override fun invoke(
        _scope: Scope,
        @Suppress("UNUSED_PARAMETER") _params: ParametersHolder
    ): RedeemDailyBonusWorker = RedeemDailyBonusWorker(_scope.androidApplication(),_scope.get())
}
