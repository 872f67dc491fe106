/*
 * Hands Dagger the OfflinePaymentIntentRequestDao that OfflineStorageModule.Companion derives from
 * an OfflineDatabase, which arrives through an injected Provider.
 */
package com.stripe.offlinemode.dagger;

import com.stripe.offlinemode.storage.OfflineDatabase;
import com.stripe.offlinemode.storage.OfflinePaymentIntentRequestDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineStorageModule_Companion_OfflinePaymentIntentRequestDaoFactory implements Factory<OfflinePaymentIntentRequestDao> {
  private final Provider<OfflineDatabase> dbProvider;

  public OfflineStorageModule_Companion_OfflinePaymentIntentRequestDaoFactory(
      Provider<OfflineDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static OfflineStorageModule_Companion_OfflinePaymentIntentRequestDaoFactory create(
      Provider<OfflineDatabase> dbProvider) {
    return new OfflineStorageModule_Companion_OfflinePaymentIntentRequestDaoFactory(dbProvider);
  }

  /**
   * Delegates to the companion method and passes its result to a_2.p before returning it, so every
   * DAO this factory hands out has gone through that call. Callers that already hold a database
   * can use this static method without a factory.
   */
  public static OfflinePaymentIntentRequestDao offlinePaymentIntentRequestDao(OfflineDatabase db) {
    OfflinePaymentIntentRequestDao dao = OfflineStorageModule.Companion.offlinePaymentIntentRequestDao(db);
    androidx.databinding.a_2.p(dao);
    return dao;
  }

  @Override
  public OfflinePaymentIntentRequestDao get() {
    return offlinePaymentIntentRequestDao(dbProvider.get());
  }
}
