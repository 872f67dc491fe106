/*
 * Builds a UsbPermissionReceiverManager from a Context and a UsbManager. get() pulls both values
 * from the held suppliers on each call, and the static newInstance takes them directly.
 */
package com.stripe.stripeterminal;

import android.content.Context;
import android.hardware.usb.UsbManager;

import qr.d_2;

import us.a_2;

public final class UsbPermissionReceiverManager_Factory implements d_2<UsbPermissionReceiverManager> {
  private final a_2<Context> contextProvider;

  private final a_2<UsbManager> usbManagerProvider;

  public UsbPermissionReceiverManager_Factory(a_2<Context> contextProvider,
      a_2<UsbManager> usbManagerProvider) {
    this.contextProvider = contextProvider;
    this.usbManagerProvider = usbManagerProvider;
  }

  @Override
  public UsbPermissionReceiverManager get() {
    // Each call asks both suppliers again and returns a newly constructed manager, because nothing
    // is cached in this factory.
    return newInstance(contextProvider.get(), usbManagerProvider.get());
  }

  public static UsbPermissionReceiverManager_Factory create(a_2<Context> contextProvider,
      a_2<UsbManager> usbManagerProvider) {
    return new UsbPermissionReceiverManager_Factory(contextProvider, usbManagerProvider);
  }

  /**
   * Both get() and outside callers construct the manager through this one method, so the two paths
   * build it the same way.
   */
  public static UsbPermissionReceiverManager newInstance(Context context, UsbManager usbManager) {
    return new UsbPermissionReceiverManager(context, usbManager);
  }
}
