/*
 * Gives Dagger the CoroutineDispatcher from OfflineStorageModule.Companion through one shared
 * factory object that needs no dependencies.
 */
package com.stripe.offlinemode.dagger;

import androidx.databinding.a_2;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Factory;

public final class OfflineStorageModule_Companion_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Nothing is cached here, so each call goes back to the companion method for the dispatcher.
    return provideCoroutineDispatcher();
  }

  public static OfflineStorageModule_Companion_ProvideCoroutineDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideCoroutineDispatcher() {
    CoroutineDispatcher dispatcher = OfflineStorageModule.Companion.provideCoroutineDispatcher();
    a_2.p(dispatcher);
    return dispatcher;
  }

  /**
   * This is the lazy holder idiom. The JVM initializes this nested class on first use of INSTANCE,
   * so the single factory is built on the first create() call, and class initialization rules keep
   * it to one object even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final OfflineStorageModule_Companion_ProvideCoroutineDispatcherFactory INSTANCE = new OfflineStorageModule_Companion_ProvideCoroutineDispatcherFactory();

    private InstanceHolder() {}
  }
}
