/*
 * Constructs ReaderPlatformDeviceInfo from a TerminalStatusManager. get resolves the manager from
 * the stored provider, and newInstance forwards it to the constructor.
 */
package com.stripe.stripeterminal;

import com.stripe.stripeterminal.internal.common.TerminalStatusManager;

import qr.Factory;

import us.Provider;

public final class ReaderPlatformDeviceInfo_Factory implements Factory<ReaderPlatformDeviceInfo> {
  private final Provider<TerminalStatusManager> statusManagerProvider;

  public ReaderPlatformDeviceInfo_Factory(Provider<TerminalStatusManager> statusManagerProvider) {
    this.statusManagerProvider = statusManagerProvider;
  }

  @Override
  public ReaderPlatformDeviceInfo get() {
    // The provider is asked anew on each call, so whether two instances share one status manager
    // depends on how that provider is scoped.
    return newInstance(statusManagerProvider.get());
  }

  public static ReaderPlatformDeviceInfo_Factory create(
      Provider<TerminalStatusManager> statusManagerProvider) {
    return new ReaderPlatformDeviceInfo_Factory(statusManagerProvider);
  }

  public static ReaderPlatformDeviceInfo newInstance(TerminalStatusManager statusManager) {
    return new ReaderPlatformDeviceInfo(statusManager);
  }
}
