package com.stripe.stripeterminal.crpc

import com.stripe.core.crpcclient.CrpcServiceResolver
import com.stripe.stripeterminal.external.models.Reader

internal object LocalIpReaderResolutionStrategy : CrpcServiceResolver.ResolutionStrategy {

    const val PORT = 4443

    override fun resolve(remote: Any): String {
        return when (remote) {
            is Reader -> buildString {
                append("https://")
                append(remote.ipAddress?.replace('.', '-'))
                append('.')
                // Despite the name, 'base_url' is not actually a base url.
                // It is the host suffix that follows the dashed ip address.
                append(remote.baseUrl)
                append(":")
                append(PORT)
            }
            else -> ""
        }
    }
}
