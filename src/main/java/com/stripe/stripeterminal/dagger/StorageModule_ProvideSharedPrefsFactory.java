/*
 * Exposes the SdkSharedPrefs under the core SharedPrefs type by passing it to
 * StorageModule.provideSharedPrefs. The SdkSharedPrefs comes from its provider on each get, and
 * the module's result is passed to a_2.p and then returned.
 */
package com.stripe.stripeterminal.dagger;

import com.stripe.core.storage.SharedPrefs;
import com.stripe.stripeterminal.storage.SdkSharedPrefs;

import factory.Factory;

import provider.Provider;

public final class StorageModule_ProvideSharedPrefsFactory implements Factory<SharedPrefs> {
  private final StorageModule module;

  private final Provider<SdkSharedPrefs> sdkSharedPrefsProvider;

  public StorageModule_ProvideSharedPrefsFactory(StorageModule module,
      Provider<SdkSharedPrefs> sdkSharedPrefsProvider) {
    this.module = module;
    this.sdkSharedPrefsProvider = sdkSharedPrefsProvider;
  }

  public static StorageModule_ProvideSharedPrefsFactory create(StorageModule module,
      Provider<SdkSharedPrefs> sdkSharedPrefsProvider) {
    return new StorageModule_ProvideSharedPrefsFactory(module, sdkSharedPrefsProvider);
  }

  public static SharedPrefs provideSharedPrefs(StorageModule instance,
      SdkSharedPrefs sdkSharedPrefs) {
    // The module call comes first and a_2.p second, so a_2.p sees exactly the object the module
    // returned, and that object is what callers get.
    SharedPrefs prefs = instance.provideSharedPrefs(sdkSharedPrefs);
    androidx.databinding.a_2.p(prefs);
    return prefs;
  }

  @Override
  public SharedPrefs get() {
    return provideSharedPrefs(module, sdkSharedPrefsProvider.get());
  }
}
