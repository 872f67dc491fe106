package com.stripe.core.client.dagger

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.CustomCrpcInterceptor
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.proto.api.warden.WardenApi

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
object WardenModule {
    fun provideWardenApi(crpcClient: CrpcClient): WardenApi = WardenApi(crpcClient)

    fun provideWireServiceUrlProvider(environmentProvider: EnvironmentProvider): CrpcClient.BaseUrlProvider =
        CrpcClient.BaseUrlProvider { environmentProvider.environment.wardenApiUrl }

    fun provideCrpcClient(
        httpClient: qw.HttpClient,
        serviceUrl: CrpcClient.BaseUrlProvider,
        crpcRequestContextProvider: CrpcClient.CrpcRequestContextProvider,
        traceLoggingInterceptor: CustomCrpcInterceptor,
    ): CrpcClient =
        CrpcClient.Builder(httpClient, serviceUrl, crpcRequestContextProvider)
            .addCustomCrpcInterceptor(traceLoggingInterceptor)
            .build()
}
