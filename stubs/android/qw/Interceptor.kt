package qw

// Stand-in for an OkHttp type that the Stripe Terminal SDK copy names by a shortened name; it hands on to OkHttp.
interface Interceptor : okhttp3.Interceptor {
    fun intercept(chain: Chain): Response

    /** Runs this interceptor in an OkHttp chain. */
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response =
        intercept(object : Chain, okhttp3.Interceptor.Chain by chain {})

    interface Chain : okhttp3.Interceptor.Chain
}
