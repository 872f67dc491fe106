/*
 * Builds SimulatedUsbAdapter instances with the same five provider types as the Bluetooth factory.
 * get() reads clock, dispatcher, status manager, API client and application information from the
 * providers in that order, and newInstance constructs the adapter. create() wraps the constructor
 * with identical parameters.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.time.Clock;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;

public final class SimulatedUsbAdapter_Factory implements qr.d_2<SimulatedUsbAdapter> {
    private final us.a_2<ApiClient> apiClientProvider;
    private final us.a_2<ApplicationInformation> applicationInformationProvider;
    private final us.a_2<Clock> clockProvider;
    /**
     * Provides the aw.d0_2 handed to the adapter as coroutineDispatcher.
     */
    private final us.a_2<aw.d0_2> dispatcherProvider;
    private final us.a_2<TerminalStatusManager> statusManagerProvider;

    /**
     * Parameters follow newInstance's order rather than the alphabetical field order above.
     */
    public SimulatedUsbAdapter_Factory(us.a_2<Clock> clockProvider, us.a_2<aw.d0_2> dispatcherProvider, us.a_2<TerminalStatusManager> statusManagerProvider, us.a_2<ApiClient> apiClientProvider, us.a_2<ApplicationInformation> applicationInformationProvider) {
        this.clockProvider = clockProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.statusManagerProvider = statusManagerProvider;
        this.apiClientProvider = apiClientProvider;
        this.applicationInformationProvider = applicationInformationProvider;
    }

    @Override
    public SimulatedUsbAdapter get() {
        // No caching here: each call re-reads all five providers and returns a newly constructed
        // adapter.
        return newInstance(this.clockProvider.get(), this.dispatcherProvider.get(), this.statusManagerProvider.get(), this.apiClientProvider.get(), this.applicationInformationProvider.get());
    }

    public static SimulatedUsbAdapter_Factory create(us.a_2<Clock> clockProvider, us.a_2<aw.d0_2> dispatcherProvider, us.a_2<TerminalStatusManager> statusManagerProvider, us.a_2<ApiClient> apiClientProvider, us.a_2<ApplicationInformation> applicationInformationProvider) {
        return new SimulatedUsbAdapter_Factory(clockProvider, dispatcherProvider, statusManagerProvider, apiClientProvider, applicationInformationProvider);
    }

    /**
     * Lets callers holding concrete values build the adapter without going through the providers.
     */
    public static SimulatedUsbAdapter newInstance(Clock clock, aw.d0_2 coroutineDispatcher, TerminalStatusManager terminalStatusManager, ApiClient apiClient, ApplicationInformation applicationInformation) {
        return new SimulatedUsbAdapter(clock, coroutineDispatcher, terminalStatusManager, apiClient, applicationInformation);
    }
}
