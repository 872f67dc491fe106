/*
 * Exposes QuickEmvModule's KernelInterface built around the no-response auth delegate. The
 * constructor only stores the module and four providers. Each get() resolves the controller,
 * transaction listener and delegate at that moment and hands them, with the reader provider
 * itself, to provideQuickKernelAutomator. That method asks the module for the kernel and checks
 * the result for null.
 */
package com.stripe.core.hardware.reactive.dagger;

import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.EmvTransactionListener;
import com.stripe.core.hardware.emv.KernelAuthNoResponseDelegate;
import com.stripe.core.hardware.emv.KernelController;
import com.stripe.core.hardware.emv.KernelInterface;

import inject.Factory;

import provision.Provider;

public final class QuickEmvModule_ProvideQuickKernelAutomatorFactory implements Factory<KernelInterface> {
    private final Provider<KernelAuthNoResponseDelegate> kernelAuthNoResponseDelegateProvider;
    private final Provider<KernelController> kernelControllerProvider;
    private final QuickEmvModule module;
    /**
     * Kept as a Provider and never resolved in this class; see provideQuickKernelAutomator.
     */
    private final Provider<Reader> connectedReaderProvider;
    private final Provider<EmvTransactionListener> transactionListenerProvider;

    public QuickEmvModule_ProvideQuickKernelAutomatorFactory(QuickEmvModule quickEmvModule, Provider<KernelController> kernelControllerProvider, Provider<EmvTransactionListener> transactionListenerProvider, Provider<Reader> connectedReaderProvider, Provider<KernelAuthNoResponseDelegate> kernelAuthNoResponseDelegateProvider) {
        this.module = quickEmvModule;
        this.kernelControllerProvider = kernelControllerProvider;
        this.transactionListenerProvider = transactionListenerProvider;
        this.connectedReaderProvider = connectedReaderProvider;
        this.kernelAuthNoResponseDelegateProvider = kernelAuthNoResponseDelegateProvider;
    }

    public static QuickEmvModule_ProvideQuickKernelAutomatorFactory create(QuickEmvModule quickEmvModule, Provider<KernelController> kernelControllerProvider, Provider<EmvTransactionListener> transactionListenerProvider, Provider<Reader> connectedReaderProvider, Provider<KernelAuthNoResponseDelegate> kernelAuthNoResponseDelegateProvider) {
        return new QuickEmvModule_ProvideQuickKernelAutomatorFactory(quickEmvModule, kernelControllerProvider, transactionListenerProvider, connectedReaderProvider, kernelAuthNoResponseDelegateProvider);
    }

    /**
     * Callable without a factory instance when the dependencies are already in hand. The reader is
     * passed as a Provider rather than a Reader, so any lookup of the connected reader is left to
     * the module and may happen after this call returns.
     */
    public static KernelInterface provideQuickKernelAutomator(QuickEmvModule quickEmvModule, KernelController kernelController, EmvTransactionListener emvTransactionListener, Provider<Reader> connectedReaderProvider, KernelAuthNoResponseDelegate kernelAuthNoResponseDelegate) {
        KernelInterface ki = quickEmvModule.provideQuickKernelAutomator(kernelController, emvTransactionListener, connectedReaderProvider, kernelAuthNoResponseDelegate);
        androidx.databinding.ProvisionChecks.checkNotNull(ki);
        return ki;
    }

    @Override // provision.Provider
    public KernelInterface get() {
        // Nothing is cached: each call resolves three providers afresh and calls the module again,
        // so any scoping must come from whatever wraps this factory.
        return provideQuickKernelAutomator(this.module, this.kernelControllerProvider.get(), this.transactionListenerProvider.get(), this.connectedReaderProvider, this.kernelAuthNoResponseDelegateProvider.get());
    }
}
