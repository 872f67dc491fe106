/*
 * Exposes QuickEmvModule's KernelInterface variant that is wired with the auth-response delegate,
 * in contrast to the no-response variant. Construction only records the module and providers. On
 * each get(), the controller, transaction listener and delegate are resolved and passed, together
 * with the unresolved reader provider, to provideQuickWithAuthResponseKernelAutomator. That method
 * has the module build the kernel and checks the result for null.
 */
package com.stripe.core.hardware.reactive.dagger;

import com.stripe.core.hardware.Reader;
import com.stripe.core.hardware.emv.EmvTransactionListener;
import com.stripe.core.hardware.emv.KernelAuthResponseDelegate;
import com.stripe.core.hardware.emv.KernelController;
import com.stripe.core.hardware.emv.KernelInterface;

import inject.Factory;

import provision.Provider;

public final class QuickEmvModule_ProvideQuickWithAuthResponseKernelAutomatorFactory implements Factory<KernelInterface> {
    private final Provider<KernelAuthResponseDelegate> kernelAuthResponseDelegateProvider;
    private final Provider<KernelController> kernelControllerProvider;
    private final QuickEmvModule module;
    /**
     * Stored and forwarded as a Provider; this class never calls get() on it.
     */
    private final Provider<Reader> connectedReaderProvider;
    private final Provider<EmvTransactionListener> transactionListenerProvider;

    public QuickEmvModule_ProvideQuickWithAuthResponseKernelAutomatorFactory(QuickEmvModule quickEmvModule, Provider<KernelController> kernelControllerProvider, Provider<EmvTransactionListener> transactionListenerProvider, Provider<Reader> connectedReaderProvider, Provider<KernelAuthResponseDelegate> kernelAuthResponseDelegateProvider) {
        this.module = quickEmvModule;
        this.kernelControllerProvider = kernelControllerProvider;
        this.transactionListenerProvider = transactionListenerProvider;
        this.connectedReaderProvider = connectedReaderProvider;
        this.kernelAuthResponseDelegateProvider = kernelAuthResponseDelegateProvider;
    }

    public static QuickEmvModule_ProvideQuickWithAuthResponseKernelAutomatorFactory create(QuickEmvModule quickEmvModule, Provider<KernelController> kernelControllerProvider, Provider<EmvTransactionListener> transactionListenerProvider, Provider<Reader> connectedReaderProvider, Provider<KernelAuthResponseDelegate> kernelAuthResponseDelegateProvider) {
        return new QuickEmvModule_ProvideQuickWithAuthResponseKernelAutomatorFactory(quickEmvModule, kernelControllerProvider, transactionListenerProvider, connectedReaderProvider, kernelAuthResponseDelegateProvider);
    }

    /**
     * Static, so a kernel can be built from dependencies already in hand without creating a
     * factory. The reader stays a Provider, which leaves to the module when, and how often, the
     * connected reader is looked up.
     */
    public static KernelInterface provideQuickWithAuthResponseKernelAutomator(QuickEmvModule quickEmvModule, KernelController kernelController, EmvTransactionListener emvTransactionListener, Provider<Reader> connectedReaderProvider, KernelAuthResponseDelegate kernelAuthResponseDelegate) {
        KernelInterface ki = quickEmvModule.provideQuickWithAuthResponseKernelAutomator(kernelController, emvTransactionListener, connectedReaderProvider, kernelAuthResponseDelegate);
        androidx.databinding.ProvisionChecks.checkNotNull(ki);
        return ki;
    }

    @Override // provision.Provider
    public KernelInterface get() {
        // Each call resolves the three providers again and asks the module again; no result is
        // remembered, so reuse depends on whatever wraps this factory.
        return provideQuickWithAuthResponseKernelAutomator(this.module, this.kernelControllerProvider.get(), this.transactionListenerProvider.get(), this.connectedReaderProvider, this.kernelAuthResponseDelegateProvider.get());
    }
}
