/*
 * Hands Dagger the OfflineConnectionDao that OfflineStorageModule.Companion obtains from an
 * OfflineDatabase supplied by an injected Provider.
 */
package com.stripe.offlinemode.dagger;

import com.stripe.offlinemode.storage.OfflineConnectionDao;
import com.stripe.offlinemode.storage.OfflineDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineStorageModule_Companion_ProvideOfflineConnectionDaoFactory implements Factory<OfflineConnectionDao> {
  private final Provider<OfflineDatabase> dbProvider;

  public OfflineStorageModule_Companion_ProvideOfflineConnectionDaoFactory(
      Provider<OfflineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static OfflineStorageModule_Companion_ProvideOfflineConnectionDaoFactory create(
      Provider<OfflineDatabase> dbProvider) {
    return new OfflineStorageModule_Companion_ProvideOfflineConnectionDaoFactory(dbProvider);
  }

  /**
   * Usable without a factory instance, and the companion's result is passed to a_2.p before it is
   * returned.
   */
  public static OfflineConnectionDao provideOfflineConnectionDao(OfflineDatabase db) {
    OfflineConnectionDao dao = OfflineStorageModule.Companion.provideOfflineConnectionDao(db);
    androidx.databinding.a_2.p(dao);
    return dao;
  }

  @Override
  public OfflineConnectionDao get() {
    // Asks the database provider on every call, so whether DAOs share one database depends on how
    // OfflineDatabase is bound.
    return provideOfflineConnectionDao(dbProvider.get());
  }
}
