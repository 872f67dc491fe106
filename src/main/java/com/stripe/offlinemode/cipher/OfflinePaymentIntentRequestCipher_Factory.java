/*
 * Supplies OfflinePaymentIntentRequestCipher instances to Dagger, each built from a Cipher and a
 * Key pulled from two injected Providers. create wraps the providers, and newInstance skips them
 * when both values are already resolved.
 */
package com.stripe.offlinemode.cipher;

import java.security.Key;

import javax.crypto.Cipher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflinePaymentIntentRequestCipher_Factory implements Factory<OfflinePaymentIntentRequestCipher> {
  private final Provider<Cipher> cipherProvider;

  private final Provider<Key> keyProvider;

  public OfflinePaymentIntentRequestCipher_Factory(Provider<Cipher> cipherProvider,
      Provider<Key> keyProvider) {
    this.cipherProvider = cipherProvider;
    this.keyProvider = keyProvider;
  }

  public static OfflinePaymentIntentRequestCipher_Factory create(Provider<Cipher> cipherProvider,
      Provider<Key> keyProvider) {
    return new OfflinePaymentIntentRequestCipher_Factory(cipherProvider, keyProvider);
  }

  public static OfflinePaymentIntentRequestCipher newInstance(Cipher cipher, Key key) {
    return new OfflinePaymentIntentRequestCipher(cipher, key);
  }

  @Override
  public OfflinePaymentIntentRequestCipher get() {
    // Resolves a new cipher and key from the providers on each call, the cipher first because Java
    // evaluates arguments left to right.
    return newInstance(cipherProvider.get(), keyProvider.get());
  }
}
