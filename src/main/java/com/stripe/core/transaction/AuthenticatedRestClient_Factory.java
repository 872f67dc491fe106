/*
 * Builds an AuthenticatedRestClient from a RestClient, a UserAgent source and a
 * TransactionRepository. The RestClient and repository are resolved when get() runs. The UserAgent
 * source itself is passed through, so the client can read a UserAgent whenever it needs one rather
 * than receiving a fixed value.
 */
package com.stripe.core.transaction;

import com.stripe.core.restclient.RestClient;
import com.stripe.proto.model.rest.UserAgent;

import qr.d_2;

import us.a_2;

public final class AuthenticatedRestClient_Factory implements d_2<AuthenticatedRestClient> {
    private final a_2<RestClient> baseRestClientProvider;
    private final a_2<TransactionRepository> transactionRepositoryProvider;
    private final a_2<UserAgent> userAgentProvider;

    public AuthenticatedRestClient_Factory(a_2<RestClient> baseRestClientProvider, a_2<UserAgent> userAgentProvider, a_2<TransactionRepository> transactionRepositoryProvider) {
        this.baseRestClientProvider = baseRestClientProvider;
        this.userAgentProvider = userAgentProvider;
        this.transactionRepositoryProvider = transactionRepositoryProvider;
    }

    public static AuthenticatedRestClient_Factory create(a_2<RestClient> baseRestClientProvider, a_2<UserAgent> userAgentProvider, a_2<TransactionRepository> transactionRepositoryProvider) {
        return new AuthenticatedRestClient_Factory(baseRestClientProvider, userAgentProvider, transactionRepositoryProvider);
    }

    /**
     * The second parameter is the a_2 of UserAgent, not a UserAgent. Callers of newInstance must
     * pass the source object.
     */
    public static AuthenticatedRestClient newInstance(RestClient restClient, a_2<UserAgent> userAgentProvider, TransactionRepository transactionRepository) {
        return new AuthenticatedRestClient(restClient, userAgentProvider, transactionRepository);
    }

    @Override
    public AuthenticatedRestClient get() {
        // userAgentProvider is deliberately not called here. Only the base RestClient and the
        // TransactionRepository are read, left to right, on each call.
        return newInstance(this.baseRestClientProvider.get(), this.userAgentProvider, this.transactionRepositoryProvider.get());
    }
}
