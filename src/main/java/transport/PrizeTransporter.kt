/*
 * Holds one prize fragment for PrizeMapper.toPrize, with a Moshi-generated adapter.
 */
package transport

import app.fragments.PrizeFragment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrizeTransporter(val fragment: PrizeFragment)
