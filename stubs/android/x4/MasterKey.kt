package x4

// Stand-in for androidx.security's MasterKey, which the Stripe Terminal SDK copy names by a shortened
// name; it hands on to androidx.security.crypto.
class MasterKey internal constructor(internal val key: androidx.security.crypto.MasterKey) {
    class Builder(context: android.content.Context) {
        private val builder = androidx.security.crypto.MasterKey.Builder(context)

        /** An AES-256 GCM key. */
        fun b(): Builder = apply { builder.setKeyScheme(androidx.security.crypto.MasterKey.KeyScheme.AES256_GCM) }

        fun build(): MasterKey = MasterKey(builder.build())
    }
}
