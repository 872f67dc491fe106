/*
 * Builds SimulatedBluetoothAdapter instances from five stored providers. get() calls get() on each
 * provider in the order clock, dispatcher, status manager, API client, application information,
 * and hands the results to newInstance, which constructs a new adapter each time. create() is a
 * static equivalent of the constructor, taking the providers in that same order.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.time.Clock;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;

public final class SimulatedBluetoothAdapter_Factory implements qr.d_2<SimulatedBluetoothAdapter> {
    private final us.a_2<ApiClient> apiClientProvider;
    private final us.a_2<ApplicationInformation> applicationInformationProvider;
    private final us.a_2<Clock> clockProvider;
    /**
     * Supplies the aw.d0_2 passed to the adapter as its coroutineDispatcher argument.
     */
    private final us.a_2<aw.d0_2> dispatcherProvider;
    private final us.a_2<TerminalStatusManager> statusManagerProvider;

    /**
     * The parameter order differs from the field declaration order; callers must follow this
     * signature, not the field list.
     */
    public SimulatedBluetoothAdapter_Factory(us.a_2<Clock> clockProvider, us.a_2<aw.d0_2> dispatcherProvider, us.a_2<TerminalStatusManager> statusManagerProvider, us.a_2<ApiClient> apiClientProvider, us.a_2<ApplicationInformation> applicationInformationProvider) {
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.statusManagerProvider = statusManagerProvider;
        this.apiClientProvider = apiClientProvider;
        this.applicationInformationProvider = applicationInformationProvider;
    }

    @Override
    public SimulatedBluetoothAdapter get() {
        // Each call fetches fresh values from every provider and constructs a separate adapter, so
        // nothing is cached in this factory.
        return newInstance(this.clockProvider.get(), this.dispatcherProvider.get(), this.statusManagerProvider.get(), this.apiClientProvider.get(), this.applicationInformationProvider.get());
    }

    public static SimulatedBluetoothAdapter_Factory create(us.a_2<Clock> clockProvider, us.a_2<aw.d0_2> dispatcherProvider, us.a_2<TerminalStatusManager> statusManagerProvider, us.a_2<ApiClient> apiClientProvider, us.a_2<ApplicationInformation> applicationInformationProvider) {
        return new SimulatedBluetoothAdapter_Factory(clockProvider, dispatcherProvider, statusManagerProvider, apiClientProvider, applicationInformationProvider);
    }

    /**
     * Builds the adapter directly from ready values, so callers that already hold them can skip
     * the providers.
     */
    public static SimulatedBluetoothAdapter newInstance(Clock clock, aw.d0_2 coroutineDispatcher, TerminalStatusManager terminalStatusManager, ApiClient apiClient, ApplicationInformation applicationInformation) {
        return new SimulatedBluetoothAdapter(clock, coroutineDispatcher, terminalStatusManager, apiClient, applicationInformation);
    }
}
