package com.stripe.stripeterminal.dagger

import com.stripe.core.client.rest.MainlandIdempotencyGenerator
import com.stripe.core.environment.EnvironmentProvider
import com.stripe.core.restclient.RestClient
import com.stripe.core.restclient.RestInterceptor

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
class MainlandModule {
    fun provideRestClient(
        httpClient: http.HttpClient,
        serviceUrlProvider: RestClient.BaseUrlProvider,
        idempotencyGenerator: MainlandIdempotencyGenerator,
        customRestInterceptor: RestInterceptor,
    ): RestClient = RestClient(httpClient, serviceUrlProvider, idempotencyGenerator, customRestInterceptor)

    fun provideServiceUrlProvider(environmentProvider: EnvironmentProvider): RestClient.BaseUrlProvider =
        RestClient.BaseUrlProvider { environmentProvider.environment.mainlandApiUrl }
}
