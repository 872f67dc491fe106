package androidx.databinding

// Stand-in for a Dagger type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Dagger.
object ProvisionChecks {
    /** The value a @Provides method returned; it throws NullPointerException where that is null. */
    @JvmStatic
    fun <T : Any> checkNotNull(value: T?): T = value ?: throw NullPointerException("a @Provides method returned null")
}
