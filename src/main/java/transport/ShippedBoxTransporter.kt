package transport

import app.fragments.BoxFragment
import com.squareup.moshi.JsonClass

/**
 * BoxFragmentList names the list of box fragments that ShippedBoxMapper reads.
 */
typealias BoxFragmentList = List<BoxFragment>

/**
 * List of boxes
 */
@JsonClass(generateAdapter = true)
data class ShippedBoxTransporter(val fragments: BoxFragmentList)
