/*
 * Reads an ExtendStartGameTimeout result from two positional response fields: a required typename
 * and an integer that stays null when absent.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader

object PurchaseCountMapper : (ResponseReader) -> ExtendStartGameTimeoutMutation.ExtendStartGameTimeout {
    override fun invoke(p1: ResponseReader): ExtendStartGameTimeoutMutation.ExtendStartGameTimeout {
        val e = ExtendStartGameTimeoutMutation.ExtendStartGameTimeout.RESPONSE_FIELDS
        return ExtendStartGameTimeoutMutation.ExtendStartGameTimeout(
            p1.readString(e[0])!!,
            p1.readInt(e[1])
        )
    }
}
