/*
 * Gives Dagger the Cipher that OfflineStorageModule.Companion takes from an OfflineCipherProvider.
 * This is the Cipher type the three cipher factories in this package consume alongside a Key.
 */
package com.stripe.offlinemode.dagger;

import com.stripe.offlinemode.cipher.OfflineCipherProvider;

import javax.crypto.Cipher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineStorageModule_Companion_ProvideOfflineDbCipherFactory implements Factory<Cipher> {
  private final Provider<OfflineCipherProvider> offlineCipherProvider;

  public OfflineStorageModule_Companion_ProvideOfflineDbCipherFactory(
      Provider<OfflineCipherProvider> offlineCipherProvider) {
    this.offlineCipherProvider = offlineCipherProvider;
  }

  public static OfflineStorageModule_Companion_ProvideOfflineDbCipherFactory create(
      Provider<OfflineCipherProvider> offlineCipherProvider) {
    return new OfflineStorageModule_Companion_ProvideOfflineDbCipherFactory(offlineCipherProvider);
  }

  /**
   * The companion's result passes through a_2.p before it is returned, the same step every
   * companion-backed factory here applies.
   */
  public static Cipher provideOfflineDbCipher(OfflineCipherProvider offlineCipherProvider) {
    Cipher cipher = OfflineStorageModule.Companion.provideOfflineDbCipher(offlineCipherProvider);
    androidx.databinding.a_2.p(cipher);
    return cipher;
  }

  @Override
  public Cipher get() {
    // Resolves the OfflineCipherProvider afresh on each call.
    return provideOfflineDbCipher(offlineCipherProvider.get());
  }
}
