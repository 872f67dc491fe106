package qr

// Stand-in for a Dagger type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Dagger.
object e_2 {
    /** A provider that always gives this one instance (it may not be null). */
    @JvmStatic
    fun <T : Any> a(instance: T): us.a_2<T> {
        val factory = dagger.internal.InstanceFactory.create(instance)
        return us.a_2 { factory.get() }
    }
}
