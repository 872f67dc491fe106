package com.stripe.core.client.dagger

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.proto.api.gator.GatorApi

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
object GatorModule {
    fun provideGatorApi(crpcClient: CrpcClient): GatorApi = GatorApi(crpcClient)

    fun provideServiceUrlProvider(environmentProvider: EnvironmentProvider): CrpcClient.BaseUrlProvider =
        CrpcClient.BaseUrlProvider { environmentProvider.environment.gatorApiUrl }
}
