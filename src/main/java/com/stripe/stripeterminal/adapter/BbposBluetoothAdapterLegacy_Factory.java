/*
 * Assembles a BbposBluetoothAdapterLegacy from twenty-four collaborators: update, session-token,
 * connection, transaction, listener, status, settings, Bluetooth bond, feature-flag, reader,
 * device-controller, resource and health-logger objects, plus e_2 and d0_2 values. The constructor
 * or create stores one supplier per collaborator. Each get() then reads every supplier in a fixed
 * order and passes the results to newInstance, which calls the adapter's constructor. Compared
 * with BbposBluetoothAdapter_Factory, this list adds EMV and magstripe listeners, a
 * TransactionStateMachine, a BbposDeviceController and a HealthLoggerBuilder, and lacks the
 * transaction repository, connect-and-update state machine and payment-collection wrapper.
 */
package com.stripe.stripeterminal.adapter;

import com.stripe.core.bbpos.BbposDeviceController;
import com.stripe.core.bbpos.BbposReaderUpdateController;
import com.stripe.core.featureflag.FeatureFlagsRepository;
import com.stripe.core.hardware.ReaderInfoController;
import com.stripe.core.hardware.reactive.emv.ReactiveConfigurationListener;
import com.stripe.core.hardware.reactive.emv.ReactiveEmvTransactionListener;
import com.stripe.core.hardware.reactive.magstripe.ReactiveMagstripeTransactionListener;
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener;
import com.stripe.core.hardware.reactive.updates.ReactiveReaderUpdateListener;
import com.stripe.core.logging.HealthLoggerBuilder;
import com.stripe.core.transaction.SettingsRepository;
import com.stripe.core.transaction.TransactionManager;
import com.stripe.readerconnection.ConnectionManager;
import com.stripe.readerupdate.UpdateClient;
import com.stripe.readerupdate.UpdateInstaller;
import com.stripe.readerupdate.UpdateManager;
import com.stripe.stripeterminal.BluetoothBondStateReceiverManager;
import com.stripe.stripeterminal.SessionTokenManager;
import com.stripe.stripeterminal.internal.common.TerminalStatusManager;
import com.stripe.stripeterminal.internal.models.ApplicationInformation;
import com.stripe.stripeterminal.resourcerepository.ProxyResourceRepository;
import com.stripe.stripeterminal.transaction.TransactionStateMachine;

import aw.d0_2;

import qr.d_2;

import tr.e_2;

import us.a_2;

/**
 * Its only state is the final supplier fields, set once in the constructor, so the factory itself
 * never changes after construction.
 */
public final class BbposBluetoothAdapterLegacy_Factory implements d_2<BbposBluetoothAdapterLegacy> {
  /**
   * Supplies the UpdateClient. Like every field below, it is final and is read only inside get().
   */
  private final a_2<UpdateClient> updateClientProvider;

  private final a_2<SessionTokenManager> sessionTokenManagerProvider;

  /**
   * The e_2 and d0_2 suppliers are stored and forwarded like the others, and this factory never
   * inspects what they return.
   */
  private final a_2<e_2> schedulerProvider;

  private final a_2<d0_2> dispatcherProvider;

  private final a_2<ConnectionManager> connectionManagerProvider;

  private final a_2<TransactionManager> transactionManagerProvider;

  private final a_2<UpdateManager> updateManagerProvider;

  /**
   * The five reactive listener suppliers (configuration, EMV, magstripe, status, update) each
   * yield one listener, handed to the adapter in this same order.
   */
  private final a_2<ReactiveConfigurationListener> configListenerProvider;

  private final a_2<ReactiveEmvTransactionListener> emvTransactionListenerProvider;

  private final a_2<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider;

  private final a_2<ReactiveReaderStatusListener> readerStatusListenerProvider;

  private final a_2<ReactiveReaderUpdateListener> updateListenerProvider;

  private final a_2<UpdateInstaller> updateInstallerProvider;

  private final a_2<TerminalStatusManager> statusManagerProvider;

  /**
   * Supplies the TransactionStateMachine. The non-legacy factory has no such input and takes a
   * ConnectAndUpdateStateMachine instead.
   */
  private final a_2<TransactionStateMachine> transactionStateMachineProvider;

  private final a_2<SettingsRepository> settingsRepositoryProvider;

  /**
   * Supplies the BluetoothBondStateReceiverManager. The field name leaves out the word Manager,
   * but the newInstance parameter keeps it.
   */
  private final a_2<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider;

  private final a_2<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final a_2<BbposReaderUpdateController> readerUpdateControllerProvider;

  private final a_2<ReaderInfoController> readerInfoControllerProvider;

  private final a_2<ApplicationInformation> applicationInformationProvider;

  /**
   * Supplies the BbposDeviceController, an input that only this legacy factory takes.
   */
  private final a_2<BbposDeviceController> deviceControllerProvider;

  private final a_2<ProxyResourceRepository> resourceRepositoryProvider;

  /**
   * Last in every list here: the constructor, create, get and newInstance all put the
   * HealthLoggerBuilder at the end.
   */
  private final a_2<HealthLoggerBuilder> healthLoggerBuilderProvider;

  /**
   * Takes the suppliers without checking them. A null supplier is accepted here and only fails
   * later, as a NullPointerException when get() calls its get().
   */
  public BbposBluetoothAdapterLegacy_Factory(a_2<UpdateClient> updateClientProvider,
      a_2<SessionTokenManager> sessionTokenManagerProvider,
      a_2<e_2> schedulerProvider, a_2<d0_2> dispatcherProvider,
      a_2<ConnectionManager> connectionManagerProvider,
      a_2<TransactionManager> transactionManagerProvider,
      a_2<UpdateManager> updateManagerProvider,
      a_2<ReactiveConfigurationListener> configListenerProvider,
      a_2<ReactiveEmvTransactionListener> emvTransactionListenerProvider,
      a_2<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider,
      a_2<ReactiveReaderStatusListener> readerStatusListenerProvider,
      a_2<ReactiveReaderUpdateListener> updateListenerProvider,
      a_2<UpdateInstaller> updateInstallerProvider,
      a_2<TerminalStatusManager> statusManagerProvider,
      a_2<TransactionStateMachine> transactionStateMachineProvider,
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider,
      a_2<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      a_2<BbposReaderUpdateController> readerUpdateControllerProvider,
      a_2<ReaderInfoController> readerInfoControllerProvider,
      a_2<ApplicationInformation> applicationInformationProvider,
      a_2<BbposDeviceController> deviceControllerProvider,
      a_2<ProxyResourceRepository> resourceRepositoryProvider,
      a_2<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    // Each assignment keeps the supplier itself, not its value, so nothing is fetched until get()
    // runs.
    this.updateClientProvider = updateClientProvider;
    this.sessionTokenManagerProvider = sessionTokenManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.transactionManagerProvider = transactionManagerProvider;
    this.updateManagerProvider = updateManagerProvider;
    this.configListenerProvider = configListenerProvider;
    this.emvTransactionListenerProvider = emvTransactionListenerProvider;
    this.magstripeTransactionListenerProvider = magstripeTransactionListenerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
    this.updateListenerProvider = updateListenerProvider;
    this.updateInstallerProvider = updateInstallerProvider;
    this.statusManagerProvider = statusManagerProvider;
    this.transactionStateMachineProvider = transactionStateMachineProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.bluetoothBondStateReceiverProvider = bluetoothBondStateReceiverProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.readerUpdateControllerProvider = readerUpdateControllerProvider;
    this.readerInfoControllerProvider = readerInfoControllerProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.deviceControllerProvider = deviceControllerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.healthLoggerBuilderProvider = healthLoggerBuilderProvider;
  }

  /**
   * Overrides get() from d_2. The factory holds no adapter, so nothing is reused between calls.
   */
  @Override
  public BbposBluetoothAdapterLegacy get() {
    // Java evaluates these arguments left to right, so the suppliers are queried in field order
    // from updateClient to healthLoggerBuilder. If one throws, the ones after it are not queried
    // and no adapter is built. Whether two adapters share collaborators depends on what each
    // supplier returns.
    return newInstance(updateClientProvider.get(), sessionTokenManagerProvider.get(), schedulerProvider.get(), dispatcherProvider.get(), connectionManagerProvider.get(), transactionManagerProvider.get(), updateManagerProvider.get(), configListenerProvider.get(), emvTransactionListenerProvider.get(), magstripeTransactionListenerProvider.get(), readerStatusListenerProvider.get(), updateListenerProvider.get(), updateInstallerProvider.get(), statusManagerProvider.get(), transactionStateMachineProvider.get(), settingsRepositoryProvider.get(), bluetoothBondStateReceiverProvider.get(), featureFlagsRepositoryProvider.get(), readerUpdateControllerProvider.get(), readerInfoControllerProvider.get(), applicationInformationProvider.get(), deviceControllerProvider.get(), resourceRepositoryProvider.get(), healthLoggerBuilderProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same twenty-four parameters in the same order.
   * It adds no checks or defaults.
   */
  public static BbposBluetoothAdapterLegacy_Factory create(a_2<UpdateClient> updateClientProvider,
      a_2<SessionTokenManager> sessionTokenManagerProvider,
      a_2<e_2> schedulerProvider, a_2<d0_2> dispatcherProvider,
      a_2<ConnectionManager> connectionManagerProvider,
      a_2<TransactionManager> transactionManagerProvider,
      a_2<UpdateManager> updateManagerProvider,
      a_2<ReactiveConfigurationListener> configListenerProvider,
      a_2<ReactiveEmvTransactionListener> emvTransactionListenerProvider,
      a_2<ReactiveMagstripeTransactionListener> magstripeTransactionListenerProvider,
      a_2<ReactiveReaderStatusListener> readerStatusListenerProvider,
      a_2<ReactiveReaderUpdateListener> updateListenerProvider,
      a_2<UpdateInstaller> updateInstallerProvider,
      a_2<TerminalStatusManager> statusManagerProvider,
      a_2<TransactionStateMachine> transactionStateMachineProvider,
      a_2<SettingsRepository> settingsRepositoryProvider,
      a_2<BluetoothBondStateReceiverManager> bluetoothBondStateReceiverProvider,
      a_2<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      a_2<BbposReaderUpdateController> readerUpdateControllerProvider,
      a_2<ReaderInfoController> readerInfoControllerProvider,
      a_2<ApplicationInformation> applicationInformationProvider,
      a_2<BbposDeviceController> deviceControllerProvider,
      a_2<ProxyResourceRepository> resourceRepositoryProvider,
      a_2<HealthLoggerBuilder> healthLoggerBuilderProvider) {
    // Forwards every supplier unchanged, and no value is fetched at this point.
    return new BbposBluetoothAdapterLegacy_Factory(updateClientProvider, sessionTokenManagerProvider, schedulerProvider, dispatcherProvider, connectionManagerProvider, transactionManagerProvider, updateManagerProvider, configListenerProvider, emvTransactionListenerProvider, magstripeTransactionListenerProvider, readerStatusListenerProvider, updateListenerProvider, updateInstallerProvider, statusManagerProvider, transactionStateMachineProvider, settingsRepositoryProvider, bluetoothBondStateReceiverProvider, featureFlagsRepositoryProvider, readerUpdateControllerProvider, readerInfoControllerProvider, applicationInformationProvider, deviceControllerProvider, resourceRepositoryProvider, healthLoggerBuilderProvider);
  }

  /**
   * Builds the adapter straight from ready objects, skipping suppliers; get() goes through here
   * too, so both paths construct it the same way. Every parameter has a distinct type, so two
   * arguments in swapped positions fail to compile instead of wiring the wrong collaborator.
   */
  public static BbposBluetoothAdapterLegacy newInstance(UpdateClient updateClient,
      SessionTokenManager sessionTokenManager, e_2 scheduler,
      d0_2 dispatcher, ConnectionManager connectionManager,
      TransactionManager transactionManager, UpdateManager updateManager,
      ReactiveConfigurationListener configListener,
      ReactiveEmvTransactionListener emvTransactionListener,
      ReactiveMagstripeTransactionListener magstripeTransactionListener,
      ReactiveReaderStatusListener readerStatusListener,
      ReactiveReaderUpdateListener updateListener, UpdateInstaller updateInstaller,
      TerminalStatusManager statusManager, TransactionStateMachine transactionStateMachine,
      SettingsRepository settingsRepository,
      BluetoothBondStateReceiverManager bluetoothBondStateReceiverManager,
      FeatureFlagsRepository featureFlagsRepository,
      BbposReaderUpdateController readerUpdateController,
      ReaderInfoController readerInfoController, ApplicationInformation applicationInformation,
      BbposDeviceController deviceController, ProxyResourceRepository resourceRepository,
      HealthLoggerBuilder healthLoggerBuilder) {
    // Arguments reach the adapter constructor in the parameter order above. Adding or removing a
    // collaborator means changing the fields, the constructor, create, get and this call together.
    return new BbposBluetoothAdapterLegacy(updateClient, sessionTokenManager, scheduler, dispatcher, connectionManager, transactionManager, updateManager, configListener, emvTransactionListener, magstripeTransactionListener, readerStatusListener, updateListener, updateInstaller, statusManager, transactionStateMachine, settingsRepository, bluetoothBondStateReceiverManager, featureFlagsRepository, readerUpdateController, readerInfoController, applicationInformation, deviceController, resourceRepository, healthLoggerBuilder);
  }
}
