/*
 * Builds the VersionInfoPb that identifies this client, combining the given client type with the
 * version name string tagged VersionName.
 */
package com.stripe.core.crpcclient.dagger

import com.stripe.core.dagger.VersionName
import com.stripe.proto.model.common.VersionInfoPb

/**
 * Dagger module with dependencies internal to the CrpcClient.
 */
object CrpcClientModule {
    fun provideVersionInfoPb(
        clientType: VersionInfoPb.ClientType,
        @VersionName versionName: String
    ): VersionInfoPb {
        // Arguments are positional: client type first, then version name.
        return VersionInfoPb(
            clientType,
            versionName
        )
    }
}
