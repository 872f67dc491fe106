package transport

import app.fragments.GemPackFragment
import cr.s_2

/**
 * Holds one gem pack fragment so it can go through the generated adapter.
 */
@s_2(generateAdapter = true)
data class GemBundleTransporter(val fragment: GemPackFragment)
