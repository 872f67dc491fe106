/*
 * Builds SimulatedIpAdapter instances from three stored providers. get() reads the clock, status
 * manager and API client providers in that order and passes the values to newInstance. Unlike the
 * Bluetooth and USB factories, it takes no dispatcher or application information.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.time.Clock;
import com.stripe.stripeterminal.api.ApiClient;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

public final class SimulatedIpAdapter_Factory implements qr.d_2<SimulatedIpAdapter> {
    private final us.a_2<ApiClient> apiClientProvider;
    private final us.a_2<Clock> clockProvider;
    private final us.a_2<TerminalStatusManager> statusManagerProvider;

    public SimulatedIpAdapter_Factory(us.a_2<Clock> clockProvider, us.a_2<TerminalStatusManager> statusManagerProvider, us.a_2<ApiClient> apiClientProvider) {
        this.clockProvider = clockProvider;
        this.statusManagerProvider = statusManagerProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public SimulatedIpAdapter get() {
        // Every call asks each provider again and constructs a new SimulatedIpAdapter.
        return newInstance(this.clockProvider.get(), this.statusManagerProvider.get(), this.apiClientProvider.get());
    }

    public static SimulatedIpAdapter_Factory create(us.a_2<Clock> clockProvider, us.a_2<TerminalStatusManager> statusManagerProvider, us.a_2<ApiClient> apiClientProvider) {
        return new SimulatedIpAdapter_Factory(clockProvider, statusManagerProvider, apiClientProvider);
    }

    /**
     * The argument order here must match the SimulatedIpAdapter constructor's clock, status
     * manager, API client order.
     */
    public static SimulatedIpAdapter newInstance(Clock clock, TerminalStatusManager terminalStatusManager, ApiClient apiClient) {
        return new SimulatedIpAdapter(clock, terminalStatusManager, apiClient);
    }
}
