package com.stripe.stripeterminal.internal.common.api

import cr.Json
import cr.JsonClass

/**
 * Every property has a default, so a response missing any field still parses; livemode falls back
 * to false and the rest to null.
 */
@JsonClass(generateAdapter = true)
class ActivateReaderResponse(
    val accountRef: AccountReference? = null,
    val accountId: String? = null,
    val livemode: Boolean = false,
    val readerId: String? = null,
    val stripeSessionToken: String? = null,

    /**
     * Optional session token for requests on the SDK, read from `sdkRpcSessionToken`.
     */
    @Json(name = "sdkRpcSessionToken")
    val rpcSessionToken: String? = null,

    /**
     * Optional reader session token, read from `readerRpcSessionToken`.
     */
    @Json(name = "readerRpcSessionToken")
    val readerSessionToken: String? = null,

    val connectionContextId: String? = null
) {
    /**
     * Nested object under "accountRef"; an absent storeId stays null.
     */
    @JsonClass(generateAdapter = true)
    class AccountReference(
        val storeId: String? = null
    )
}
