/*
 * Builds PosInfoFactory objects from an Android Context supplier and an application-information
 * supplier, both stored at construction. get reads one value from each, context first, then
 * constructs through newInstance. create only forwards to the constructor.
 */
package com.stripe.stripeterminal.internal.common.api;

import android.content.Context;

import com.stripe.stripeterminal.internal.models.ApplicationInformation;

import qr.d_2;

import us.a_2;

public final class PosInfoFactory_Factory implements d_2<PosInfoFactory> {
  private final a_2<Context> contextProvider;

  private final a_2<ApplicationInformation> appInfoProvider;

  public PosInfoFactory_Factory(a_2<Context> contextProvider,
      a_2<ApplicationInformation> appInfoProvider) {
    this.contextProvider = contextProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public PosInfoFactory get() {
    // Each call yields a new PosInfoFactory, and nothing here is cached.
    return newInstance(contextProvider.get(), appInfoProvider.get());
  }

  public static PosInfoFactory_Factory create(a_2<Context> contextProvider,
      a_2<ApplicationInformation> appInfoProvider) {
    return new PosInfoFactory_Factory(contextProvider, appInfoProvider);
  }

  public static PosInfoFactory newInstance(Context context, ApplicationInformation appInfo) {
    return new PosInfoFactory(context, appInfo);
  }
}
