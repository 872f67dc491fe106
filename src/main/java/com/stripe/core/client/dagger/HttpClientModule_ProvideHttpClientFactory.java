/*
 * Supplies the HttpClient binding, which needs no inputs. get() and provideHttpClient both return
 * HttpClientModule.INSTANCE.provideHttpClient after passing its result to a_2.p.
 */
package com.stripe.core.client.dagger;

import androidx.databinding.a_2;

import qr.Factory;

import qw.HttpClient;

public final class HttpClientModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  @Override
  public HttpClient get() {
    return provideHttpClient();
  }

  public static HttpClientModule_ProvideHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpClient provideHttpClient() {
    HttpClient httpClient = HttpClientModule.INSTANCE.provideHttpClient();
    a_2.p(httpClient);
    return httpClient;
  }

  /**
   * Holds the one factory instance that create() returns. The JVM initializes it on first access
   * to InstanceHolder, so it is made lazily and only once.
   */
  public static final class InstanceHolder {
    private static final HttpClientModule_ProvideHttpClientFactory INSTANCE = new HttpClientModule_ProvideHttpClientFactory();

    private InstanceHolder() {}
  }
}
