/*
 * Produces DefaultOfflineKeyValueStore backed by a SharedPrefs dependency supplied through Dagger.
 * get() resolves the single provider and builds a new store on each call via newInstance. create()
 * wraps the provider without resolving it.
 */
package com.stripe.offlinemode.storage;

import com.stripe.core.storage.SharedPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultOfflineKeyValueStore_Factory implements Factory<DefaultOfflineKeyValueStore> {
  private final Provider<SharedPrefs> sharedPrefsProvider;

  public DefaultOfflineKeyValueStore_Factory(Provider<SharedPrefs> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public DefaultOfflineKeyValueStore get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static DefaultOfflineKeyValueStore_Factory create(
      Provider<SharedPrefs> sharedPrefsProvider) {
    return new DefaultOfflineKeyValueStore_Factory(sharedPrefsProvider);
  }

  public static DefaultOfflineKeyValueStore newInstance(SharedPrefs sharedPrefs) {
    return new DefaultOfflineKeyValueStore(sharedPrefs);
  }
}
