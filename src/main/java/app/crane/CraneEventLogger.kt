/*
 * Prints an API error's message to standard output and does nothing else.
 */
package app.crane

import app.model.ApiError

object CraneEventLogger : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        println(error.errorMessage)
    }
}
