/*
 * Wires one @Armada-qualified CrpcClient and hands it to the authentication, Armada and
 * reader-event API wrappers. The client is built from the injected w_2, a base-URL provider, the
 * request-context provider and a trace-reporting interceptor. Any binding that needs the Armada
 * client must ask for the @Armada qualifier, because the unqualified CrpcClient is a different
 * binding.
 */
package com.stripe.core.client.dagger

import com.stripe.core.crpcclient.CrpcClient
import com.stripe.core.crpcclient.CustomCrpcInterceptor
import com.stripe.core.dagger.Armada
import com.stripe.core.dagger.ReportTraces
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.proto.api.armada.ArmadaApi
import com.stripe.proto.event_channel.pub.api.ReaderEventApi
import com.stripe.proto.terminalauth.pub.api.AuthenticationApi
import dagger.Module
import dagger.Provides
import qw.w_2

@Module
object ArmadaModule {
    @Provides
    fun provideAuthenticationApi(@Armada crpcClient: CrpcClient): AuthenticationApi {
        return AuthenticationApi(crpcClient)
    }

    @Provides
    fun provideArmadaApi(@Armada crpcClient: CrpcClient): ArmadaApi {
        return ArmadaApi(crpcClient)
    }

    @Provides
    fun provideReaderEventApi(@Armada crpcClient: CrpcClient): ReaderEventApi {
        return ReaderEventApi(crpcClient)
    }

    @Provides
    @Armada
    fun provideServiceUrlProvider(
        environmentProvider: EnvironmentProvider,
    ): CrpcClient.BaseUrlProvider {
        // The URL is read from the environment each time the provider is invoked, not when it is
        // provided, so a later environment switch changes the Armada URL.
        return CrpcClient.BaseUrlProvider {
            environmentProvider.environment.armadaApiUrl
        }
    }

    @Provides
    @Armada
    fun provideCrpcClient(
        httpClient: w_2,
        @Armada serviceUrlProvider: CrpcClient.BaseUrlProvider,
        crpcRequestContextProvider: CrpcClient.CrpcRequestContextProvider,
        @ReportTraces traceLoggingInterceptor: CustomCrpcInterceptor,
    ): CrpcClient {
        return CrpcClient.Builder(
            httpClient,
            serviceUrlProvider,
            crpcRequestContextProvider
        )
            .addCustomCrpcInterceptor(traceLoggingInterceptor)
            .build()
    }
}
