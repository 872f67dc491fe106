/*
 * Turns an ExecutorService into the CoroutineDispatcher used for transactions by calling
 * TerminalModule.provideTransactionDispatcher. The executor is taken from its provider when get
 * runs, and the dispatcher is passed to a_2.p before it is returned.
 */
package com.stripe.stripeterminal.dagger;

import coroutines.CoroutineDispatcher;

import java.util.concurrent.ExecutorService;

import factory.Factory;

import provider.Provider;

public final class TerminalModule_ProvideTransactionDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final TerminalModule module;

  private final Provider<ExecutorService> executorProvider;

  public TerminalModule_ProvideTransactionDispatcherFactory(TerminalModule module,
      Provider<ExecutorService> executorProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
  }

  public static TerminalModule_ProvideTransactionDispatcherFactory create(TerminalModule module,
      Provider<ExecutorService> executorProvider) {
    return new TerminalModule_ProvideTransactionDispatcherFactory(module, executorProvider);
  }

  public static CoroutineDispatcher provideTransactionDispatcher(TerminalModule instance,
      ExecutorService executor) {
    CoroutineDispatcher dispatcher = instance.provideTransactionDispatcher(executor);
    androidx.databinding.a_2.p(dispatcher);
    return dispatcher;
  }

  @Override
  public CoroutineDispatcher get() {
    // Each get resolves the executor again. Whether repeated calls share one dispatcher depends on
    // the executor provider and the module, not on this factory.
    return provideTransactionDispatcher(module, executorProvider.get());
  }
}
