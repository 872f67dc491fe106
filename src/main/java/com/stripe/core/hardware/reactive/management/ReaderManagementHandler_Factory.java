/*
 * Builds ReaderManagementHandler objects for the injector from four providers: a Scheduler, the
 * reactive management listener, the ReaderManagementController and a HealthLoggerBuilder. The
 * constructor and create() only store the providers. Nothing is resolved until get(), which
 * fetches all four and passes them to newInstance, so every call yields a new handler.
 */
package com.stripe.core.hardware.reactive.management;

import com.stripe.core.hardware.ReaderManagementController;
import com.stripe.core.logging.HealthLoggerBuilder;

import inject.Factory;

import scheduling.Scheduler;

import provision.Provider;

public final class ReaderManagementHandler_Factory implements Factory<ReaderManagementHandler> {
    private final Provider<HealthLoggerBuilder> healthLoggerBuilderProvider;
    private final Provider<ReaderManagementController> readerManagementControllerProvider;
    private final Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider;
    private final Provider<Scheduler> schedulerProvider;

    /**
     * Parameter order (scheduler, listener, controller, logger builder) matches the handler
     * constructor as called in newInstance, not the order in which the fields are declared.
     */
    public ReaderManagementHandler_Factory(Provider<Scheduler> schedulerProvider, Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider, Provider<ReaderManagementController> readerManagementControllerProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
        this.schedulerProvider = schedulerProvider;
        this.reactiveReaderManagementListenerProvider = reactiveReaderManagementListenerProvider;
        this.readerManagementControllerProvider = readerManagementControllerProvider;
        this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
    }

    public static ReaderManagementHandler_Factory create(Provider<Scheduler> schedulerProvider, Provider<ReactiveReaderManagementListener> reactiveReaderManagementListenerProvider, Provider<ReaderManagementController> readerManagementControllerProvider, Provider<HealthLoggerBuilder> healthLoggerBuilderProvider) {
        return new ReaderManagementHandler_Factory(schedulerProvider, reactiveReaderManagementListenerProvider, readerManagementControllerProvider, healthLoggerBuilderProvider);
    }

    /**
     * Builds a handler directly from dependencies that are already available, bypassing the
     * providers; get() also goes through here, so both paths construct it the same way.
     */
    public static ReaderManagementHandler newInstance(Scheduler scheduler, ReactiveReaderManagementListener reactiveReaderManagementListener, ReaderManagementController readerManagementController, HealthLoggerBuilder healthLoggerBuilder) {
        return new ReaderManagementHandler(scheduler, reactiveReaderManagementListener, readerManagementController, healthLoggerBuilder);
    }

    @Override // provision.Provider
    public ReaderManagementHandler get() {
        // The providers are resolved left to right, in argument order.
        return newInstance(this.schedulerProvider.get(), this.reactiveReaderManagementListenerProvider.get(), this.readerManagementControllerProvider.get(), this.healthLoggerBuilderProvider.get());
    }
}
