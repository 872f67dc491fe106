/*
 * Supplies OfflineConnectionCipher instances to Dagger by pairing a Cipher and a Key taken from
 * two injected Providers, and newInstance builds one directly from values already in hand.
 */
package com.stripe.offlinemode.cipher;

import java.security.Key;

import javax.crypto.Cipher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineConnectionCipher_Factory implements Factory<OfflineConnectionCipher> {
  private final Provider<Cipher> cipherProvider;

  private final Provider<Key> keyProvider;

  public OfflineConnectionCipher_Factory(Provider<Cipher> cipherProvider,
      Provider<Key> keyProvider) {
    this.cipherProvider = cipherProvider;
    this.keyProvider = keyProvider;
  }

  public static OfflineConnectionCipher_Factory create(Provider<Cipher> cipherProvider,
      Provider<Key> keyProvider) {
    return new OfflineConnectionCipher_Factory(cipherProvider, keyProvider);
  }

  public static OfflineConnectionCipher newInstance(Cipher cipher, Key key) {
    return new OfflineConnectionCipher(cipher, key);
  }

  @Override
  public OfflineConnectionCipher get() {
    // Both providers are queried again on every call, cipher before key, so whether instances are
    // shared is decided by how those types are bound.
    return newInstance(cipherProvider.get(), keyProvider.get());
  }
}
