package com.stripe.stripeterminal.dagger

import java.util.concurrent.ExecutorService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.asCoroutineDispatcher

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class TerminalModule {
    fun provideTransactionDispatcher(executor: ExecutorService): coroutines.CoroutineDispatcher =
        object : coroutines.CoroutineDispatcher() {
            private val onExecutor = executor.asCoroutineDispatcher()

            override fun dispatch(context: CoroutineContext, block: Runnable) = onExecutor.dispatch(context, block)
        }

    fun providesSupportedLanguages(): List<String> = listOf("en")
}
