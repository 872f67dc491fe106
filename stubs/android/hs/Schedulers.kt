package hs

import tr.Scheduler

// Stand-in for an RxJava type that the Stripe Terminal SDK copy names by a shortened name; nothing is scheduled on it.
object Schedulers {
    private object Computation : Scheduler()

    private object Io : Scheduler()

    @JvmStatic
    fun computation(): Scheduler = Computation

    @JvmStatic
    fun io(): Scheduler = Io
}
