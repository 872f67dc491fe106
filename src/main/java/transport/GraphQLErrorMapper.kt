/*
 * Turns an error fragment into an ApiError whose message can be prefixed with the field named in
 * the first detail.
 */
package transport

import app.model.ApiError

/**
 * Parse GraphQL Error
 */

object GraphQLErrorMapper {
    fun toErrorModel(transporter: GraphQLErrorTransporter): ApiError {

        val fragment = transporter.fragment
        var message = fragment.message
        // Only the code "UNVERIFIED_ACCOUNT" yields errorCode 1011; any other code yields null.
        val code = if (fragment.code == "UNVERIFIED_ACCOUNT") 1011 else null

        val firstDetail = fragment.details.firstOrNull()

        // The first detail's message replaces the top-level one, and its field is prepended: field
        // "email" with message "is taken" gives "email is taken". With no details, the top-level
        // message is used alone.
        val tag = if (firstDetail != null) {
            message = firstDetail.message
            StringBuilder().apply {
                append(firstDetail.field_)
                append(' ')
            }.toString()
        } else {
            ""
        }

        return ApiError(
            null,
            errorMessage = "$tag$message",
            errorCode = code,
        )
    }
}
