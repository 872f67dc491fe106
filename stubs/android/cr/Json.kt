package cr

// Stand-in for a Moshi type that the Stripe Terminal SDK copy names by a shortened name; it hands on to Moshi.
typealias Json = com.squareup.moshi.Json
