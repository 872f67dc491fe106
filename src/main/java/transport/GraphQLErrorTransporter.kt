package transport

import app.fragments.ErrorFragment
import com.squareup.moshi.JsonClass

/**
 * Holds one error fragment so it can go through the generated adapter.
 */
@JsonClass(generateAdapter = true)
data class GraphQLErrorTransporter(val fragment: ErrorFragment)
