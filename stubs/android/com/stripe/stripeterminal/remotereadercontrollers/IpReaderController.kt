package com.stripe.stripeterminal.remotereadercontrollers

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
internal class IpReaderController(
    private val apiClient: com.stripe.stripeterminal.api.ApiClient,
    private val jackrabbitApiResolver: com.stripe.core.crpcclient.CrpcServiceResolver<com.stripe.proto.api.sdk.JackRabbitApi>,
    private val requestContextProvider: com.stripe.stripeterminal.internal.common.crpc.RemoteReaderRequestContextProvider,
    private val apiRequestFactory: com.stripe.stripeterminal.internal.common.api.JackRabbitApiRequestFactory,
    private val ioCoroutineDispatcher: aw.d0_2,
)