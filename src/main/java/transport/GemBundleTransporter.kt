package transport

import app.fragments.GemPackFragment
import com.squareup.moshi.JsonClass

/**
 * Holds one gem pack fragment so it can go through the generated adapter.
 */
@JsonClass(generateAdapter = true)
data class GemBundleTransporter(val fragment: GemPackFragment)
