/*
 * Holds one crane fragment for CraneMapper.toCrane, with a Moshi-generated adapter.
 */
package transport

import app.fragments.CraneFragment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CraneTransporter(val fragment: CraneFragment)
