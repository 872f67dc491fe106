/*
 * Builds BbposManagementListener objects from three providers: the factory keeps the providers
 * unresolved, and each get() resolves a reader-status listener, a configuration listener and a
 * signed-data listener, in that order, then passes them to newInstance. create() wraps the
 * constructor, so either can be used to build the factory.
 */
package com.stripe.core.bbpos;

import com.stripe.core.hardware.emv.ConfigurationListener;
import com.stripe.core.hardware.management.SignedDataListener;
import com.stripe.core.hardware.status.ReaderStatusListener;

import qr.Factory;

import us.Provider;

public final class BbposManagementListener_Factory implements Factory<BbposManagementListener> {
  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<ConfigurationListener> configurationListenerProvider;

  private final Provider<SignedDataListener> signedDataListenerProvider;

  /**
   * Only stores the providers; none is queried until get() runs, so building the factory does not
   * create any listener.
   */
  public BbposManagementListener_Factory(
      Provider<ReaderStatusListener> readerStatusListenerProvider, Provider<ConfigurationListener> configurationListenerProvider,
      Provider<SignedDataListener> signedDataListenerProvider) {
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.configurationListenerProvider = configurationListenerProvider;
    this.signedDataListenerProvider = signedDataListenerProvider;
  }

  public static BbposManagementListener_Factory create(
      Provider<ReaderStatusListener> readerStatusListenerProvider, Provider<ConfigurationListener> configurationListenerProvider,
      Provider<SignedDataListener> signedDataListenerProvider) {
    return new BbposManagementListener_Factory(readerStatusListenerProvider, configurationListenerProvider, signedDataListenerProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold the three listeners.
   */
  public static BbposManagementListener newInstance(
      ReaderStatusListener readerStatusListener, ConfigurationListener configurationListener,
      SignedDataListener signedDataListener) {
    return new BbposManagementListener(readerStatusListener, configurationListener, signedDataListener);
  }

  @Override
  public BbposManagementListener get() {
    // Each call queries all three providers again and constructs a new listener, so two calls
    // never share a listener object made here.
    return newInstance(readerStatusListenerProvider.get(), configurationListenerProvider.get(), signedDataListenerProvider.get());
  }
}
