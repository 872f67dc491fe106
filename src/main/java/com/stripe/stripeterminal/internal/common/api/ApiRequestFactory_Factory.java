/*
 * Builds ApiRequestFactory objects from three supplier fields given at construction. Each get call
 * asks every supplier for a value, in the order point-of-sale info factory, location handler,
 * status manager, and passes them to newInstance. create is a static shortcut for the constructor.
 */
package com.stripe.stripeterminal.internal.common.api;

import com.stripe.stripeterminal.internal.common.LocationHandler;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import qr.d_2;

import us.a_2;

public final class ApiRequestFactory_Factory implements d_2<ApiRequestFactory> {
  private final a_2<PosInfoFactory> posInfoFactoryProvider;

  private final a_2<LocationHandler> locationHandlerProvider;

  private final a_2<TerminalStatusManager> statusManagerProvider;

  public ApiRequestFactory_Factory(a_2<PosInfoFactory> posInfoFactoryProvider,
      a_2<LocationHandler> locationHandlerProvider,
      a_2<TerminalStatusManager> statusManagerProvider) {
    this.posInfoFactoryProvider = posInfoFactoryProvider;
    this.locationHandlerProvider = locationHandlerProvider;
    this.statusManagerProvider = statusManagerProvider;
  }

  @Override
  public ApiRequestFactory get() {
    // The suppliers are asked again on each call, so whether the parts are shared between results
    // depends on what each supplier returns.
    return newInstance(posInfoFactoryProvider.get(), locationHandlerProvider.get(), statusManagerProvider.get());
  }

  public static ApiRequestFactory_Factory create(a_2<PosInfoFactory> posInfoFactoryProvider,
      a_2<LocationHandler> locationHandlerProvider,
      a_2<TerminalStatusManager> statusManagerProvider) {
    return new ApiRequestFactory_Factory(posInfoFactoryProvider, locationHandlerProvider, statusManagerProvider);
  }

  /**
   * Usable without any supplier when the three parts are already at hand.
   */
  public static ApiRequestFactory newInstance(PosInfoFactory posInfoFactory,
      LocationHandler locationHandler, TerminalStatusManager statusManager) {
    return new ApiRequestFactory(posInfoFactory, locationHandler, statusManager);
  }
}
