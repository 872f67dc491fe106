/*
 * Obtains a UsbManager for a given Context. get() fetches the Context from its provider, and
 * BbposModule.provideUsbManager derives the manager from it. The static helper passes the result
 * to a_2.p before returning it.
 */
package com.stripe.core.bbpos.dagger;

import android.content.Context;
import android.hardware.usb.UsbManager;

import qr.Factory;

import us.Provider;

public final class BbposModule_ProvideUsbManagerFactory implements Factory<UsbManager> {
  private final BbposModule module;

  /**
   * This provider is read each time get() runs, so the manager comes from whichever Context the
   * provider yields then.
   */
  private final Provider<Context> contextProvider;

  public BbposModule_ProvideUsbManagerFactory(BbposModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UsbManager get() {
    return provideUsbManager(module, contextProvider.get());
  }

  public static BbposModule_ProvideUsbManagerFactory create(BbposModule module,
      Provider<Context> contextProvider) {
    return new BbposModule_ProvideUsbManagerFactory(module, contextProvider);
  }

  public static UsbManager provideUsbManager(BbposModule instance, Context context) {
    UsbManager provided = instance.provideUsbManager(context);
    androidx.databinding.a_2.p(provided);
    return provided;
  }
}
