/*
 * Wraps a list of WonPrizeFragment for Moshi's generated JSON adapter.
 */
package transport

import app.fragments.WonPrizeFragment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WonPrizeListTransporter(val fragments: List<WonPrizeFragment>)
