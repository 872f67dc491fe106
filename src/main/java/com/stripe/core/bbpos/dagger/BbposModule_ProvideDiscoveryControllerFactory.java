/*
 * Maps a BbposProxyDiscoveryController to the general DiscoveryController type. get() reads the
 * proxy from its provider, and BbposModule.provideDiscoveryController returns the
 * DiscoveryController. The static helper passes that result to a_2.p before returning it.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposProxyDiscoveryController;
import com.stripe.core.hardware.DiscoveryController;

import qr.Factory;

import us.Provider;

public final class BbposModule_ProvideDiscoveryControllerFactory implements Factory<DiscoveryController> {
  private final BbposModule module;

  /**
   * This provider is read once per get() call, and the proxy is not stored, so each call works
   * with whatever instance the provider yields then.
   */
  private final Provider<BbposProxyDiscoveryController> proxyDiscoveryControllerProvider;

  public BbposModule_ProvideDiscoveryControllerFactory(BbposModule module,
      Provider<BbposProxyDiscoveryController> proxyDiscoveryControllerProvider) {
    this.module = module;
    this.proxyDiscoveryControllerProvider = proxyDiscoveryControllerProvider;
  }

  @Override
  public DiscoveryController get() {
    return provideDiscoveryController(module, proxyDiscoveryControllerProvider.get());
  }

  /**
   * This static entry wraps the module and the provider without calling either of them.
   */
  public static BbposModule_ProvideDiscoveryControllerFactory create(BbposModule module,
      Provider<BbposProxyDiscoveryController> proxyDiscoveryControllerProvider) {
    return new BbposModule_ProvideDiscoveryControllerFactory(module, proxyDiscoveryControllerProvider);
  }

  public static DiscoveryController provideDiscoveryController(BbposModule instance,
      BbposProxyDiscoveryController proxyDiscoveryController) {
    DiscoveryController provided = instance.provideDiscoveryController(proxyDiscoveryController);
    androidx.databinding.a_2.p(provided);
    return provided;
  }
}
