/*
 * Wraps a NetworkConnectionError as a response meant for the user.
 */
package com.stripe.core.connectivity

internal data class NetworkConnectionResponseUserVisibleError(
    val error: NetworkConnectionError
) : NetworkConnectionResponse()
