package x4

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences as Encrypted

// Stand-in for androidx.security's EncryptedSharedPreferences, which the Stripe Terminal SDK copy
// names by a shortened name; it hands on to androidx.security.crypto.
object EncryptedSharedPreferences {
    /** The preferences file [name], its keys and values encrypted with [masterKey]. */
    @JvmStatic
    fun a(context: Context, name: String, masterKey: MasterKey): SharedPreferences =
        Encrypted.create(
            context,
            name,
            masterKey.key,
            Encrypted.PrefKeyEncryptionScheme.AES256_SIV,
            Encrypted.PrefValueEncryptionScheme.AES256_GCM,
        )
}
