/*
 * Gives Dagger the java.security.Key that OfflineStorageModule.Companion takes from an
 * OfflineAesKeyProvider. The cipher factories in this package draw their Key from a Provider of
 * this type.
 */
package com.stripe.offlinemode.dagger;

import com.stripe.offlinemode.cipher.OfflineAesKeyProvider;

import java.security.Key;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineStorageModule_Companion_ProvidesOfflineDbKeyFactory implements Factory<Key> {
  private final Provider<OfflineAesKeyProvider> offlineAesKeyProvider;

  public OfflineStorageModule_Companion_ProvidesOfflineDbKeyFactory(
      Provider<OfflineAesKeyProvider> offlineAesKeyProvider) {
    this.offlineAesKeyProvider = offlineAesKeyProvider;
  }

  public static OfflineStorageModule_Companion_ProvidesOfflineDbKeyFactory create(
      Provider<OfflineAesKeyProvider> offlineAesKeyProvider) {
    return new OfflineStorageModule_Companion_ProvidesOfflineDbKeyFactory(offlineAesKeyProvider);
  }

  /**
   * This is a static entry point for callers that already have an OfflineAesKeyProvider, and the
   * key passes through a_2.p before it is returned.
   */
  public static Key providesOfflineDbKey(OfflineAesKeyProvider offlineAesKeyProvider) {
    Key key = OfflineStorageModule.Companion.providesOfflineDbKey(offlineAesKeyProvider);
    androidx.databinding.a_2.p(key);
    return key;
  }

  @Override
  public Key get() {
    // Looks up the key provider again on each call.
    return providesOfflineDbKey(offlineAesKeyProvider.get());
  }
}
