package androidx.databinding

// Stand-in for a Dagger type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Dagger.
object Preconditions {
    /** The value a @Provides method returned; it throws NullPointerException where that is null. */
    @JvmStatic
    fun <T : Any> checkNotNullFromProvides(value: T?): T = value ?: throw NullPointerException("a @Provides method returned null")
}
