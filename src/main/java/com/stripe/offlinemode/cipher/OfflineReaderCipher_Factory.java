/*
 * Supplies OfflineReaderCipher instances to Dagger from an injected Cipher provider and an
 * injected Key provider, in the same shape as the other cipher factories in this package.
 */
package com.stripe.offlinemode.cipher;

import java.security.Key;

import javax.crypto.Cipher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineReaderCipher_Factory implements Factory<OfflineReaderCipher> {
  private final Provider<Cipher> cipherProvider;

  private final Provider<Key> keyProvider;

  public OfflineReaderCipher_Factory(Provider<Cipher> cipherProvider, Provider<Key> keyProvider) {
    this.cipherProvider = cipherProvider;
    this.keyProvider = keyProvider;
  }

  public static OfflineReaderCipher_Factory create(Provider<Cipher> cipherProvider,
      Provider<Key> keyProvider) {
    return new OfflineReaderCipher_Factory(cipherProvider, keyProvider);
  }

  public static OfflineReaderCipher newInstance(Cipher cipher, Key key) {
    return new OfflineReaderCipher(cipher, key);
  }

  @Override
  public OfflineReaderCipher get() {
    // No caching happens here: each get() asks both providers again and hands the pair straight to
    // the constructor.
    return newInstance(cipherProvider.get(), keyProvider.get());
  }
}
