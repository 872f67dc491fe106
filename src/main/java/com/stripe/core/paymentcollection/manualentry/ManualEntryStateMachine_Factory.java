/*
 * Assembles a ManualEntryStateMachine from eight handler providers, one per stage as named: empty,
 * configure reader, zip code, confirm details, PAN, expiry date, CVV and finished. Construction
 * only stores the providers; nothing is resolved until get(), which asks each provider once and
 * passes the eight results positionally to newInstance. create() and the constructor are
 * interchangeable ways to build the factory, while newInstance lets callers supply handlers that
 * are already built.
 */
package com.stripe.core.paymentcollection.manualentry;

public final class ManualEntryStateMachine_Factory implements qr.Factory<ManualEntryStateMachine> {
    /**
     * The fields hold providers rather than handlers, so each get() can obtain fresh handlers
     * whenever the providers return new ones.
     */
    private final us.Provider<EmptyHandler> emptyHandlerProvider;

    private final us.Provider<ConfigureReaderHandler> configureReaderHandlerProvider;

    private final us.Provider<ZipCodeHandler> zipCodeHandlerProvider;

    private final us.Provider<ConfirmDetailsHandler> confirmDetailsHandlerProvider;

    private final us.Provider<PanEntryHandler> panEntryHandlerProvider;

    private final us.Provider<ExpiryDateEntryHandler> expiryDateEntryHandlerProvider;

    private final us.Provider<CvvEntryHandler> cvvEntryHandlerProvider;

    private final us.Provider<FinishedHandler> finishedHandlerProvider;

    /**
     * Parameter order is the same here, in create() and in newInstance(). Because each of the
     * eight types is distinct, a misordered argument fails to compile instead of silently swapping
     * handlers.
     */
    public ManualEntryStateMachine_Factory(us.Provider<EmptyHandler> emptyHandlerProvider,
                                           us.Provider<ConfigureReaderHandler> configureReaderHandlerProvider,
                                           us.Provider<ZipCodeHandler> zipCodeHandlerProvider,
                                           us.Provider<ConfirmDetailsHandler> confirmDetailsHandlerProvider,
                                           us.Provider<PanEntryHandler> panEntryHandlerProvider,
                                           us.Provider<ExpiryDateEntryHandler> expiryDateEntryHandlerProvider,
                                           us.Provider<CvvEntryHandler> cvvEntryHandlerProvider,
                                           us.Provider<FinishedHandler> finishedHandlerProvider) {
        this.emptyHandlerProvider = emptyHandlerProvider;
        this.configureReaderHandlerProvider = configureReaderHandlerProvider;
        this.zipCodeHandlerProvider = zipCodeHandlerProvider;
        this.confirmDetailsHandlerProvider = confirmDetailsHandlerProvider;
        this.panEntryHandlerProvider = panEntryHandlerProvider;
        this.expiryDateEntryHandlerProvider = expiryDateEntryHandlerProvider;
        this.cvvEntryHandlerProvider = cvvEntryHandlerProvider;
        this.finishedHandlerProvider = finishedHandlerProvider;
    }

    @Override
    public ManualEntryStateMachine get() {
        // Java evaluates method arguments left to right, so the providers are resolved from empty
        // through finished. This order matters only if a provider's get() has side effects.
        return newInstance(emptyHandlerProvider.get(), configureReaderHandlerProvider.get(), zipCodeHandlerProvider.get(), confirmDetailsHandlerProvider.get(), panEntryHandlerProvider.get(), expiryDateEntryHandlerProvider.get(), cvvEntryHandlerProvider.get(), finishedHandlerProvider.get());
    }

    public static ManualEntryStateMachine_Factory create(
            us.Provider<EmptyHandler> emptyHandlerProvider,
            us.Provider<ConfigureReaderHandler> configureReaderHandlerProvider,
            us.Provider<ZipCodeHandler> zipCodeHandlerProvider,
            us.Provider<ConfirmDetailsHandler> confirmDetailsHandlerProvider,
            us.Provider<PanEntryHandler> panEntryHandlerProvider,
            us.Provider<ExpiryDateEntryHandler> expiryDateEntryHandlerProvider,
            us.Provider<CvvEntryHandler> cvvEntryHandlerProvider,
            us.Provider<FinishedHandler> finishedHandlerProvider) {
        return new ManualEntryStateMachine_Factory(emptyHandlerProvider, configureReaderHandlerProvider, zipCodeHandlerProvider, confirmDetailsHandlerProvider, panEntryHandlerProvider, expiryDateEntryHandlerProvider, cvvEntryHandlerProvider, finishedHandlerProvider);
    }

    /**
     * All eight handlers are forwarded to the ManualEntryStateMachine constructor in the same
     * order, without checks, so a null handler passes straight through.
     */
    public static ManualEntryStateMachine newInstance(EmptyHandler emptyHandler,
                                                      ConfigureReaderHandler configureReaderHandler,
                                                      ZipCodeHandler zipCodeHandler,
                                                      ConfirmDetailsHandler confirmDetailsHandler,
                                                      PanEntryHandler panEntryHandler,
                                                      ExpiryDateEntryHandler expiryDateEntryHandler,
                                                      CvvEntryHandler cvvEntryHandler,
                                                      FinishedHandler finishedHandler) {
        return new ManualEntryStateMachine(emptyHandler, configureReaderHandler, zipCodeHandler, confirmDetailsHandler, panEntryHandler, expiryDateEntryHandler, cvvEntryHandler, finishedHandler);
    }
}
