/*
 * Assembles a BbposBluetoothAdapter from twenty-two collaborators, including a
 * TransactionRepository, a ConnectAndUpdateStateMachine and a PaymentCollectionCoordinatorWrapper
 * that the legacy factory does not take. The constructor or create stores one supplier per
 * collaborator. Each get() reads them all in field order and hands the values to newInstance,
 * which calls the adapter's constructor. Callers that already hold the objects can call
 * newInstance directly. Unlike the legacy factory, it takes no EMV or magstripe listener,
 * TransactionStateMachine, BbposDeviceController or HealthLoggerBuilder.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.bbpos.BbposReaderUpdateController;
import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.core.hardware.ReaderInfoController;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.TransactionManager;
import com.stripe.core.transaction.TransactionRepository;
import com.stripe.readerconnection.ConnectionManager;
import com.stripe.readerupdate.UpdateClient;
import com.stripe.readerupdate.UpdateInstaller;
import com.stripe.readerupdate.UpdateManager;
import com.stripe.stripeterminal.BluetoothBondStateReceiverManager;
import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.connectandupdate.ConnectAndUpdateStateMachine;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;
import com.stripe.stripeterminal.resourcerepository.ProxyResourceRepository;

import aw.d0_2;

import qr.d_2;

import tr.e_2;

import us.a_2;

/**
 * Its state is only the final supplier fields below, fixed at construction, so repeated get()
 * calls all see the same suppliers.
 */
public final class BbposBluetoothAdapter_Factory implements d_2<BbposBluetoothAdapter> {
  /**
   * Supplies the UpdateClient, the first argument in every list in this class.
   */
  private final a_2<UpdateClient> updateClientProvider;

  private final a_2<SessionTokenManager> sessionTokenManagerProvider;

  private final a_2<e_2> schedulerProvider;

  private final a_2<d0_2> dispatcherProvider;

  private final a_2<ConnectionManager> connectionManagerProvider;

  private final a_2<TransactionManager> transactionManagerProvider;

  private final a_2<UpdateManager> updateManagerProvider;

  /**
   * Only three reactive listener suppliers appear here (configuration, status, update), and every
   * argument list keeps them in that order.
   */
  private final a_2<ReactiveConfigurationListener> configListenerProvider;

  private final a_2<ReactiveReaderStatusListener> readerStatusListenerProvider;

  private final a_2<ReactiveReaderUpdateListener> updateListenerProvider;

  private final a_2<UpdateInstaller> updateInstallerProvider;

  private final a_2<TerminalStatusManager> statusManagerProvider;

  private final a_2<SettingsRepository> settingsRepositoryProvider;

  private final a_2<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider;

  private final a_2<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final a_2<BbposReaderUpdateController> readerUpdateControllerProvider;

  private final a_2<ReaderInfoController> readerInfoControllerProvider;

  private final a_2<ApplicationInformation> applicationInformationProvider;

  /**
   * The three suppliers from here through paymentCollectionWrapperProvider appear only in this
   * factory. In every argument list they sit between applicationInformation and
   * resourceRepository.
   */
  private final a_2<TransactionRepository> transactionRepositoryProvider;

  private final a_2<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider;

  private final a_2<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider;

  /**
   * The ProxyResourceRepository comes last in this factory, whereas the legacy one follows it with
   * the HealthLoggerBuilder.
   */
  private final a_2<ProxyResourceRepository> resourceRepositoryProvider;

  /**
   * Stores the suppliers as given, without null checks. A null one is noticed only when get()
   * dereferences it, as a NullPointerException.
   */
  public BbposBluetoothAdapter_Factory(a_2<UpdateClient> updateClientProvider,
      a_2<SessionTokenManager> sessionTokenManagerProvider,
      a_2<e_2> schedulerProvider, a_2<d0_2> dispatcherProvider,
      a_2<ConnectionManager> connectionManagerProvider,
      a_2<TransactionManager> transactionManagerProvider,
      a_2<UpdateManager> updateManagerProvider,
      a_2<ReactiveConfigurationListener> configListenerProvider,
      a_2<ReactiveReaderStatusListener> readerStatusListenerProvider,
      a_2<ReactiveReaderUpdateListener> updateListenerProvider,
      a_2<UpdateInstaller> updateInstallerProvider,
      a_2<TerminalStatusManager> statusManagerProvider,
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider,
      a_2<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      a_2<BbposReaderUpdateController> readerUpdateControllerProvider,
      a_2<ReaderInfoController> readerInfoControllerProvider,
      a_2<ApplicationInformation> applicationInformationProvider,
      a_2<TransactionRepository> transactionRepositoryProvider,
      a_2<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider,
      a_2<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider,
      a_2<ProxyResourceRepository> resourceRepositoryProvider) {
    // Only references are kept, and no supplier is asked for its value during construction.
    this.updateClientProvider = updateClientProvider;
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.configListenerProvider = configListenerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.updateListenerProvider = updateListenerProvider;
    this.updateInstallerProvider = updateInstallerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.bluetoothBondStateReceiverProvider = bluetoothBondStateReceiverProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.readerUpdateControllerProvider = readerUpdateControllerProvider;
    this.readerInfoControllerProvider = readerInfoControllerProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.connectAndUpdateStateMachineProvider = connectAndUpdateStateMachineProvider;
    this.paymentCollectionWrapperProvider = paymentCollectionWrapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  /**
   * Implements d_2's get() by delegating to newInstance, so no adapter is held between calls and
   * each call builds a new one.
   */
  @Override
  public BbposBluetoothAdapter get() {
    // Arguments are evaluated left to right, querying suppliers from updateClient through
    // resourceRepository. An exception from one stops the rest and leaves no adapter. This factory
    // creates only the adapter itself, so whether two calls share collaborators depends on what
    // each supplier hands back.
    return newInstance(updateClientProvider.get(), sessionTokenManagerProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), connectionManagerProvider.get(), transactionManagerProvider.get(), updateManagerProvider.get(), configListenerProvider.get(), readerStatusListenerProvider.get(), updateListenerProvider.get(), updateInstallerProvider.get(), statusManagerProvider.get(), settingsRepositoryProvider.get(), bluetoothBondStateReceiverProvider.get(), featureFlagsRepositoryProvider.get(), readerUpdateControllerProvider.get(), readerInfoControllerProvider.get(), applicationInformationProvider.get(), transactionRepositoryProvider.get(), connectAndUpdateStateMachineProvider.get(), paymentCollectionWrapperProvider.get(), resourceRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same twenty-two suppliers in the same order
   * with no extra checks.
   */
  public static BbposBluetoothAdapter_Factory create(a_2<UpdateClient> updateClientProvider,
      a_2<SessionTokenManager> sessionTokenManagerProvider,
      a_2<e_2> schedulerProvider, a_2<d0_2> dispatcherProvider,
      a_2<ConnectionManager> connectionManagerProvider,
      a_2<TransactionManager> transactionManagerProvider,
      a_2<UpdateManager> updateManagerProvider,
      a_2<ReactiveConfigurationListener> configListenerProvider,
      a_2<ReactiveReaderStatusListener> readerStatusListenerProvider,
      a_2<ReactiveReaderUpdateListener> updateListenerProvider,
      a_2<UpdateInstaller> updateInstallerProvider,
      a_2<TerminalStatusManager> statusManagerProvider,
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider,
      a_2<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      a_2<BbposReaderUpdateController> readerUpdateControllerProvider,
      a_2<ReaderInfoController> readerInfoControllerProvider,
      a_2<ApplicationInformation> applicationInformationProvider,
      a_2<TransactionRepository> transactionRepositoryProvider,
      a_2<ConnectAndUpdateStateMachine> connectAndUpdateStateMachineProvider,
      a_2<PaymentCollectionCoordinatorWrapper> paymentCollectionWrapperProvider,
      a_2<ProxyResourceRepository> resourceRepositoryProvider) {
    // Passes each supplier through unchanged, and nothing is resolved until get() is called on the
    // returned factory.
    return new BbposBluetoothAdapter_Factory(updateClientProvider, sessionTokenManagerProvider, schedulerProvider, dispatcherProvider, connectionManagerProvider, transactionManagerProvider, updateManagerProvider, configListenerProvider, readerStatusListenerProvider, updateListenerProvider, updateInstallerProvider, statusManagerProvider, settingsRepositoryProvider, bluetoothBondStateReceiverProvider, featureFlagsRepositoryProvider, readerUpdateControllerProvider, readerInfoControllerProvider, applicationInformationProvider, transactionRepositoryProvider, connectAndUpdateStateMachineProvider, paymentCollectionWrapperProvider, resourceRepositoryProvider);
  }

  /**
   * The single place where the adapter is constructed, used both by get() and by callers with
   * ready objects. All twenty-two parameter types differ, so an argument in the wrong slot is a
   * compile error rather than a wrong collaborator.
   */
  public static BbposBluetoothAdapter newInstance(UpdateClient updateClient,
      SessionTokenManager sessionTokenManager, e_2 scheduler,
      d0_2 dispatcher, ConnectionManager connectionManager,
      TransactionManager transactionManager, UpdateManager updateManager,
      ReactiveConfigurationListener configListener,
      ReactiveReaderStatusListener readerStatusListener,
      ReactiveReaderUpdateListener updateListener, UpdateInstaller updateInstaller,
      TerminalStatusManager statusManager, SettingsRepository settingsRepository,
      BluetoothBondStateReceiverManager bluetoothBondStateReceiverManager,
      FeatureFlagsRepository featureFlagsRepository,
      BbposReaderUpdateController readerUpdateController,
      ReaderInfoController readerInfoController, ApplicationInformation applicationInformation,
      TransactionRepository transactionRepository,
      ConnectAndUpdateStateMachine connectAndUpdateStateMachine,
      PaymentCollectionCoordinatorWrapper paymentCollectionWrapper,
      ProxyResourceRepository resourceRepository) {
    // Keep this argument order in step with the fields, constructor, create and get() when a
    // collaborator is added or removed, since every list is positional.
    return new BbposBluetoothAdapter(updateClient, sessionTokenManager, scheduler, dispatcher, connectionManager, transactionManager, updateManager, configListener, readerStatusListener, updateListener, updateInstaller, statusManager, settingsRepository, bluetoothBondStateReceiverManager, featureFlagsRepository, readerUpdateController, readerInfoController, applicationInformation, transactionRepository, connectAndUpdateStateMachine, paymentCollectionWrapper, resourceRepository);
  }
}
