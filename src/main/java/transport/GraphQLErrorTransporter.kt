package transport

import app.fragments.ErrorFragment
import cr.s_2

/**
 * Holds one error fragment so it can go through the generated adapter.
 */
@s_2(generateAdapter = true)
data class GraphQLErrorTransporter(val fragment: ErrorFragment)
