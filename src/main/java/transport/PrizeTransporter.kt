package transport

import app.fragments.PrizeFragment
import cr.s_2

/**
 * Holds one prize fragment so it can go through the generated adapter.
 */
@s_2(generateAdapter = true)
data class PrizeTransporter(val fragment: PrizeFragment)
