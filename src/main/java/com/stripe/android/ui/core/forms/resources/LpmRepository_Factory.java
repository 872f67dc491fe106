/*
 * Builds LpmRepository objects for the injection graph: get() asks the stored provider for
 * Resources and passes them to newInstance, which only runs the constructor.
 */
package com.stripe.android.ui.core.forms.resources;

import android.content.res.Resources;

import qr.Factory;

import us.Provider;

public final class LpmRepository_Factory implements Factory<LpmRepository> {
  private final Provider<Resources> resourcesProvider;

  public LpmRepository_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  public static LpmRepository_Factory create(Provider<Resources> resourcesProvider) {
    return new LpmRepository_Factory(resourcesProvider);
  }

  public static LpmRepository newInstance(Resources resources) {
    return new LpmRepository(resources);
  }

  @Override
  public LpmRepository get() {
    // The provider is queried on every call, and each call constructs a new repository; nothing is
    // cached here.
    return newInstance(resourcesProvider.get());
  }
}
