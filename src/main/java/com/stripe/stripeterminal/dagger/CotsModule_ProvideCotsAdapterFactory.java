/*
 * Leaves creation of the Cots adapter to CotsModule.provideCotsAdapter, giving it an Android
 * Context taken from the injected provider each time get is called. The result is typed only as
 * Object, so callers must cast it to the type they expect.
 */
package com.stripe.stripeterminal.dagger;

import android.content.Context;

import factory.Factory;

import provider.Provider;

public final class CotsModule_ProvideCotsAdapterFactory implements Factory<Object> {
  private final CotsModule module;

  private final Provider<Context> contextProvider;

  public CotsModule_ProvideCotsAdapterFactory(CotsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CotsModule_ProvideCotsAdapterFactory create(CotsModule module,
      Provider<Context> contextProvider) {
    return new CotsModule_ProvideCotsAdapterFactory(module, contextProvider);
  }

  public static Object provideCotsAdapter(CotsModule instance, Context context) {
    return instance.provideCotsAdapter(context);
  }

  @Override
  public Object get() {
    return provideCotsAdapter(module, contextProvider.get());
  }
}
