/*
 * Gives Dagger the OfflineDatabase built by OfflineStorageModule.Companion from an Android
 * Context, which arrives through an injected Provider. The DAO factories in this package take this
 * type as their input.
 */
package com.stripe.offlinemode.dagger;

import android.content.Context;

import com.stripe.offlinemode.storage.OfflineDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineStorageModule_Companion_ProvideOfflineDatabaseFactory implements Factory<OfflineDatabase> {
  private final Provider<Context> contextProvider;

  public OfflineStorageModule_Companion_ProvideOfflineDatabaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static OfflineStorageModule_Companion_ProvideOfflineDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new OfflineStorageModule_Companion_ProvideOfflineDatabaseFactory(contextProvider);
  }

  public static OfflineDatabase provideOfflineDatabase(Context context) {
    OfflineDatabase database = OfflineStorageModule.Companion.provideOfflineDatabase(context);
    androidx.databinding.a_2.p(database);
    // The database is returned only after passing through a_2.p, the same step the other
    // companion-backed factories here apply.
    return database;
  }

  @Override
  public OfflineDatabase get() {
    // A Context is requested on every call and nothing is cached here, so keeping a single
    // database instance depends on the scope given to this binding.
    return provideOfflineDatabase(contextProvider.get());
  }
}
