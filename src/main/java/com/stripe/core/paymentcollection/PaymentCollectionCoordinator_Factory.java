/*
 * Assembles a PaymentCollectionCoordinator from seven dependencies, each read from its own a_2
 * holder when get() runs: a PaymentCollector, a d0_2 dispatcher, the settings and transaction
 * repositories, a list of supported languages, the EventLoggers and a
 * PaymentCollectionContext.Factory. The constructor and the static create only store the holders,
 * so nothing is resolved until get(). The context factory it receives is the interface that
 * PaymentCollectionCoordinator_PaymentCollectionContext_Factory_Impl implements by forwarding to
 * the concrete context factory.
 */
package com.stripe.core.paymentcollection;

import aw.d0_2;

import com.stripe.core.hardware.paymentcollection.PaymentCollector;
import com.stripe.core.paymentcollection.metrics.EventLoggers;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.TransactionRepository;

import java.util.List;

import qr.d_2;

import us.a_2;

public final class PaymentCollectionCoordinator_Factory implements d_2<PaymentCollectionCoordinator> {
  private final a_2<PaymentCollector> paymentCollectorProvider;

  private final a_2<d0_2> coroutineDispatcherProvider;

  private final a_2<SettingsRepository> settingsRepositoryProvider;

  /**
   * The holder must be bound to exactly List<String>, and the list it yields is handed to the
   * coordinator as-is, with no copy made here.
   */
  private final a_2<List<String>> supportedLanguagesProvider;

  private final a_2<EventLoggers> eventLoggersProvider;

  private final a_2<TransactionRepository> transactionRepositoryProvider;

  /**
   * Typed as the Factory interface rather than the concrete context factory; the static create in
   * the Impl class returns a holder of exactly this type.
   */
  private final a_2<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> paymentCollectionContextFactoryProvider;

  public PaymentCollectionCoordinator_Factory(a_2<PaymentCollector> paymentCollectorProvider,
      a_2<d0_2> coroutineDispatcherProvider,
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<List<String>> supportedLanguagesProvider,
      a_2<EventLoggers> eventLoggersProvider,
      a_2<TransactionRepository> transactionRepositoryProvider,
      a_2<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> paymentCollectionContextFactoryProvider) {
    this.paymentCollectorProvider = paymentCollectorProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.supportedLanguagesProvider = supportedLanguagesProvider;
    this.eventLoggersProvider = eventLoggersProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.paymentCollectionContextFactoryProvider = paymentCollectionContextFactoryProvider;
  }

  @Override
  public PaymentCollectionCoordinator get() {
    // Arguments are evaluated left to right, so the holders are read in parameter order, from
    // paymentCollector to the context factory; each call builds a new coordinator.
    return newInstance(paymentCollectorProvider.get(), coroutineDispatcherProvider.get(), settingsRepositoryProvider.get(), supportedLanguagesProvider.get(), eventLoggersProvider.get(), transactionRepositoryProvider.get(), paymentCollectionContextFactoryProvider.get());
  }

  public static PaymentCollectionCoordinator_Factory create(
      a_2<PaymentCollector> paymentCollectorProvider,
      a_2<d0_2> coroutineDispatcherProvider,
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<List<String>> supportedLanguagesProvider,
      a_2<EventLoggers> eventLoggersProvider,
      a_2<TransactionRepository> transactionRepositoryProvider,
      a_2<PaymentCollectionCoordinator.PaymentCollectionContext.Factory> paymentCollectionContextFactoryProvider) {
    return new PaymentCollectionCoordinator_Factory(paymentCollectorProvider, coroutineDispatcherProvider, settingsRepositoryProvider, supportedLanguagesProvider, eventLoggersProvider, transactionRepositoryProvider, paymentCollectionContextFactoryProvider);
  }

  /**
   * All seven parameter types differ, so passing arguments in the wrong order fails to compile
   * instead of silently mixing dependencies.
   */
  public static PaymentCollectionCoordinator newInstance(PaymentCollector paymentCollector,
      d0_2 coroutineDispatcher, SettingsRepository settingsRepository,
      List<String> supportedLanguages, EventLoggers eventLoggers,
      TransactionRepository transactionRepository,
      PaymentCollectionCoordinator.PaymentCollectionContext.Factory paymentCollectionContextFactory) {
    return new PaymentCollectionCoordinator(paymentCollector, coroutineDispatcher, settingsRepository, supportedLanguages, eventLoggers, transactionRepository, paymentCollectionContextFactory);
  }
}
