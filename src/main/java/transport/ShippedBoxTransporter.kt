package transport

import app.fragments.BoxFragment
import cr.s_2

/**
 * Boxes arrive as a plain list of fragments.
 */
typealias BoxFragmentList = List<BoxFragment>

/**
 * List of boxes
 */
@s_2(generateAdapter = true)
data class ShippedBoxTransporter(val fragments: BoxFragmentList)
