/*
 * Builds BbposBluetoothScanner objects from three providers. Each get() resolves the dispatcher
 * and the reader status listener at once, but passes the BluetoothLeScanner provider through
 * unresolved. The scanner is therefore fetched later by the BbposBluetoothScanner, not while it is
 * being built. create only wraps the three providers in a factory, and newInstance calls the
 * constructor.
 */
package com.stripe.core.bbpos.discovery;

import android.bluetooth.le.BluetoothLeScanner;

import aw.CoroutineDispatcher;

import com.stripe.core.hardware.status.ReaderStatusListener;

import qr.Factory;

import us.Provider;

public final class BbposBluetoothScanner_Factory implements Factory<BbposBluetoothScanner> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ReaderStatusListener> readerStatusListenerProvider;

  private final Provider<BluetoothLeScanner> scannerProvider;

  public BbposBluetoothScanner_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<BluetoothLeScanner> scannerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.scannerProvider = scannerProvider;
  }

  @Override
  public BbposBluetoothScanner get() {
    // scannerProvider goes in as a Provider, not as its get() result, because newInstance's third
    // parameter takes a Provider<BluetoothLeScanner>. No scanner is requested at this point.
    return newInstance(dispatcherProvider.get(), readerStatusListenerProvider.get(), scannerProvider);
  }

  public static BbposBluetoothScanner_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ReaderStatusListener> readerStatusListenerProvider,
      Provider<BluetoothLeScanner> scannerProvider) {
    return new BbposBluetoothScanner_Factory(dispatcherProvider, readerStatusListenerProvider, scannerProvider);
  }

  public static BbposBluetoothScanner newInstance(CoroutineDispatcher dispatcher,
      ReaderStatusListener readerStatusListener, Provider<BluetoothLeScanner> scannerProvider) {
    return new BbposBluetoothScanner(dispatcher, readerStatusListener, scannerProvider);
  }
}
