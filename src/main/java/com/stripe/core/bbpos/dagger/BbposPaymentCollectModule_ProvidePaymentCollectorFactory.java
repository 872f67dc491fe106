/*
 * Exposes a BbposPaymentCollector as the general PaymentCollector. get() reads the collector from
 * its provider, and BbposPaymentCollectModule.providePaymentCollector returns the
 * PaymentCollector. The static helper passes that result to a_2.p before returning it.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposPaymentCollector;
import com.stripe.core.hardware.paymentcollection.PaymentCollector;

import qr.Factory;

import us.Provider;

public final class BbposPaymentCollectModule_ProvidePaymentCollectorFactory implements Factory<PaymentCollector> {
  private final BbposPaymentCollectModule module;

  /**
   * This provider is read fresh on every get(), so the collector handed to the module matches what
   * the provider supplies at call time.
   */
  private final Provider<BbposPaymentCollector> collectorProvider;

  public BbposPaymentCollectModule_ProvidePaymentCollectorFactory(
      BbposPaymentCollectModule module, Provider<BbposPaymentCollector> collectorProvider) {
    this.module = module;
    this.collectorProvider = collectorProvider;
  }

  @Override
  public PaymentCollector get() {
    return providePaymentCollector(module, collectorProvider.get());
  }

  /**
   * Stores its arguments only; no collector is made until get() is called.
   */
  public static BbposPaymentCollectModule_ProvidePaymentCollectorFactory create(
      BbposPaymentCollectModule module, Provider<BbposPaymentCollector> collectorProvider) {
    return new BbposPaymentCollectModule_ProvidePaymentCollectorFactory(module, collectorProvider);
  }

  public static PaymentCollector providePaymentCollector(BbposPaymentCollectModule instance,
      BbposPaymentCollector bbposPaymentCollector) {
    PaymentCollector provided = instance.providePaymentCollector(bbposPaymentCollector);
    androidx.databinding.a_2.p(provided);
    return provided;
  }
}
