package factory

// Stand-in for a Dagger type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Dagger.
object DoubleCheck {
    /** The provider is called once, on the first get(); later calls return that value. */
    @JvmStatic
    fun <T> lazy(provider: provider.Provider<T>): lazy.Lazy<T> {
        val once = dagger.internal.DoubleCheck.lazy(provider)
        return lazy.Lazy { once.get() }
    }
}
