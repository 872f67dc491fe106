/*
 * Hands Dagger the OfflineReaderDao that OfflineStorageModule.Companion takes from an
 * OfflineDatabase supplied through an injected Provider.
 */
package com.stripe.offlinemode.dagger;

import com.stripe.offlinemode.storage.OfflineDatabase;
import com.stripe.offlinemode.storage.OfflineReaderDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineStorageModule_Companion_ProvideOfflineReaderDaoFactory implements Factory<OfflineReaderDao> {
  private final Provider<OfflineDatabase> dbProvider;

  public OfflineStorageModule_Companion_ProvideOfflineReaderDaoFactory(
      Provider<OfflineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static OfflineStorageModule_Companion_ProvideOfflineReaderDaoFactory create(
      Provider<OfflineDatabase> dbProvider) {
    return new OfflineStorageModule_Companion_ProvideOfflineReaderDaoFactory(dbProvider);
  }

  /**
   * This method is static, so callers holding a database can skip the factory, and the DAO goes
   * through a_2.p before being returned.
   */
  public static OfflineReaderDao provideOfflineReaderDao(OfflineDatabase db) {
    OfflineReaderDao dao = OfflineStorageModule.Companion.provideOfflineReaderDao(db);
    androidx.databinding.a_2.p(dao);
    return dao;
  }

  @Override
  public OfflineReaderDao get() {
    // The database provider is consulted on every call, and this factory keeps no DAO of its own
    // between calls.
    return provideOfflineReaderDao(dbProvider.get());
  }
}
