package qw

// Stand-in for an OkHttp type that the Stripe Terminal SDK copy names by a shortened name; it hands on to OkHttp.
open class OkHttpClient : okhttp3.OkHttpClient()
