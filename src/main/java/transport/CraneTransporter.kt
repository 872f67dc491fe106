package transport

import app.fragments.CraneFragment
import cr.s_2

/**
 * Holds one crane fragment so it can go through the generated adapter.
 */
@s_2(generateAdapter = true)
data class CraneTransporter(val fragment: CraneFragment)
