/*
 * Builds a DefaultOfflineEventHandler from nine dependencies, each held as a source and read when
 * get() is called. The inputs are a Clock, an OfflineRepository, an OfflineIdGenerator, a d0_2
 * value, an ActiveReaderConfigListener, an OfflineApiLevelChecker, a PosInfoFactory, an
 * OfflineForwardingManager and an s1_2 of NetworkStatus. The constructor, create and newInstance
 * all take these in the same order, which is also the order handed to DefaultOfflineEventHandler.
 * Nothing is cached, so every get() reads all nine sources and yields a new handler.
 */
package com.stripe.offlinemode;

import aw.d0_2;

import com.stripe.core.device.ActiveReaderConfigListener;
import com.stripe.core.time.Clock;
import com.stripe.offlinemode.forwarding.OfflineForwardingManager;
import com.stripe.offlinemode.helpers.OfflineApiLevelChecker;
import com.stripe.stripeterminal.external.models.NetworkStatus;
import com.stripe.stripeterminal.internal.common.api.PosInfoFactory;

import dw.s1_2;

import qr.d_2;

import us.a_2;

public final class DefaultOfflineEventHandler_Factory implements d_2<DefaultOfflineEventHandler> {
    /**
     * The fields are declared alphabetically by name. The order that matters is the parameter
     * order of the constructor, create and newInstance, which must match one another.
     */
    private final a_2<ActiveReaderConfigListener> activeReaderConfigRepositoryProvider;
    private final a_2<Clock> clockProvider;
    private final a_2<d0_2> dispatcherProvider;
    private final a_2<OfflineForwardingManager> offlineForwardingManagerProvider;
    private final a_2<OfflineIdGenerator> offlineIdGeneratorProvider;
    private final a_2<OfflineApiLevelChecker> offlineApiLevelCheckerProvider;
    private final a_2<OfflineRepository> offlineRepositoryProvider;
    private final a_2<PosInfoFactory> posInfoFactoryProvider;
    /**
     * get() resolves this source to the s1_2 object itself and passes it on unchanged as the last
     * argument.
     */
    private final a_2<s1_2<NetworkStatus>> stripeNetworkStatusFlowProvider;

    /**
     * All nine parameter types differ, so putting two arguments out of order here or in create
     * fails to compile rather than miswiring silently.
     */
    public DefaultOfflineEventHandler_Factory(a_2<Clock> clockProvider, a_2<OfflineRepository> offlineRepositoryProvider, a_2<OfflineIdGenerator> offlineIdGeneratorProvider, a_2<d0_2> dispatcherProvider, a_2<ActiveReaderConfigListener> activeReaderConfigRepositoryProvider, a_2<OfflineApiLevelChecker> offlineApiLevelCheckerProvider, a_2<PosInfoFactory> posInfoFactoryProvider, a_2<OfflineForwardingManager> offlineForwardingManagerProvider, a_2<s1_2<NetworkStatus>> stripeNetworkStatusFlowProvider) {
        this.clockProvider = clockProvider;
        this.offlineRepositoryProvider = offlineRepositoryProvider;
        this.offlineIdGeneratorProvider = offlineIdGeneratorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.activeReaderConfigRepositoryProvider = activeReaderConfigRepositoryProvider;
        this.offlineApiLevelCheckerProvider = offlineApiLevelCheckerProvider;
        this.posInfoFactoryProvider = posInfoFactoryProvider;
        this.offlineForwardingManagerProvider = offlineForwardingManagerProvider;
        this.stripeNetworkStatusFlowProvider = stripeNetworkStatusFlowProvider;
    }

    /**
     * Only forwards to the constructor. No source is read until get() runs.
     */
    public static DefaultOfflineEventHandler_Factory create(a_2<Clock> clockProvider, a_2<OfflineRepository> offlineRepositoryProvider, a_2<OfflineIdGenerator> offlineIdGeneratorProvider, a_2<d0_2> dispatcherProvider, a_2<ActiveReaderConfigListener> activeReaderConfigRepositoryProvider, a_2<OfflineApiLevelChecker> offlineApiLevelCheckerProvider, a_2<PosInfoFactory> posInfoFactoryProvider, a_2<OfflineForwardingManager> offlineForwardingManagerProvider, a_2<s1_2<NetworkStatus>> stripeNetworkStatusFlowProvider) {
        return new DefaultOfflineEventHandler_Factory(clockProvider, offlineRepositoryProvider, offlineIdGeneratorProvider, dispatcherProvider, activeReaderConfigRepositoryProvider, offlineApiLevelCheckerProvider, posInfoFactoryProvider, offlineForwardingManagerProvider, stripeNetworkStatusFlowProvider);
    }

    /**
     * This takes resolved values rather than sources. Callers that build the handler outside get()
     * must supply all nine objects themselves.
     */
    public static DefaultOfflineEventHandler newInstance(Clock clock, OfflineRepository offlineRepository, OfflineIdGenerator offlineIdGenerator, d0_2 coroutineDispatcher, ActiveReaderConfigListener activeReaderConfigListener, OfflineApiLevelChecker offlineApiLevelChecker, PosInfoFactory posInfoFactory, OfflineForwardingManager offlineForwardingManager, s1_2<NetworkStatus> flow) {
        return new DefaultOfflineEventHandler(clock, offlineRepository, offlineIdGenerator, coroutineDispatcher, activeReaderConfigListener, offlineApiLevelChecker, posInfoFactory, offlineForwardingManager, flow);
    }

    @Override
    public DefaultOfflineEventHandler get() {
        // Java evaluates arguments left to right, so the sources are read in parameter order,
        // Clock first. If one throws, the later sources are not read and no handler is built.
        return newInstance(this.clockProvider.get(), this.offlineRepositoryProvider.get(), this.offlineIdGeneratorProvider.get(), this.dispatcherProvider.get(), this.activeReaderConfigRepositoryProvider.get(), this.offlineApiLevelCheckerProvider.get(), this.posInfoFactoryProvider.get(), this.offlineForwardingManagerProvider.get(), this.stripeNetworkStatusFlowProvider.get());
    }
}
