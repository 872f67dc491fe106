package com.stripe.core.dagger

/**
 * A [Qualifier] for objects bound to the main (UI) thread, such as a [Scheduler] or [Handler],
 * so they can be told apart from ones bound to worker threads.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Main
