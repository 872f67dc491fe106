/*
 * Builds JackRabbitApiRequestFactory objects from an application-information supplier held since
 * construction. get fetches a value from it and passes it to newInstance, and create wraps the
 * constructor.
 */
package com.stripe.stripeterminal.internal.common.api;

import com.stripe.stripeterminal.internal.models.ApplicationInformation;

import qr.d_2;

import us.a_2;

public final class JackRabbitApiRequestFactory_Factory implements d_2<JackRabbitApiRequestFactory> {
  private final a_2<ApplicationInformation> appInfoProvider;

  public JackRabbitApiRequestFactory_Factory(a_2<ApplicationInformation> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public JackRabbitApiRequestFactory get() {
    // Each call builds a new factory object, though the supplier may hand back the same
    // ApplicationInformation every time.
    return newInstance(appInfoProvider.get());
  }

  public static JackRabbitApiRequestFactory_Factory create(
      a_2<ApplicationInformation> appInfoProvider) {
    return new JackRabbitApiRequestFactory_Factory(appInfoProvider);
  }

  public static JackRabbitApiRequestFactory newInstance(ApplicationInformation appInfo) {
    return new JackRabbitApiRequestFactory(appInfo);
  }
}
