/*
 * Supplies dispatchers, schedulers and one shared scope, each tagged with a qualifier annotation
 * so injection picks a variant by qualifier rather than by type alone; Computation and IO have
 * both a dispatcher and a Scheduler, while Main has only a dispatcher.
 */
package com.stripe.core.scheduling.dagger

import aw.CoroutineDispatcher
import aw.CoroutineScope
import aw.Dispatchers
import aw.GlobalScope
import com.stripe.core.dagger.Computation
import com.stripe.core.dagger.Global
import com.stripe.core.dagger.IO
import com.stripe.core.dagger.Main
import hs.Schedulers
import tr.Scheduler

object SchedulingModule {
    @Computation
    fun provideComputationDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Computation
    fun provideComputationScheduler(): Scheduler = Schedulers.computation()

    /**
     * Returns the GlobalScope object itself, so every consumer of this qualifier shares one scope.
     */
    @Global
    fun provideGlobalScope(): CoroutineScope = GlobalScope

    @IO
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @IO
    fun provideIoScheduler(): Scheduler = Schedulers.io()

    @Main
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
