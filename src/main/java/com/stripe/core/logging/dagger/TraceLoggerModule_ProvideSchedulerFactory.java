/*
 * Supplies a Scheduler by handing a g0_2 and a d0_2, each read from its own a_2 holder, to the
 * stored TraceLoggerModule's provideScheduler. The static provideScheduler does the work, so code
 * that already holds both values can call it without any holders.
 */
package com.stripe.core.logging.dagger;

import aw.d0_2;
import aw.g0_2;

import com.stripe.core.batchdispatcher.Scheduler;

import qr.d_2;

import us.a_2;

public final class TraceLoggerModule_ProvideSchedulerFactory implements d_2<Scheduler> {
  private final TraceLoggerModule module;

  private final a_2<g0_2> globalProvider;

  private final a_2<d0_2> mainProvider;

  public TraceLoggerModule_ProvideSchedulerFactory(TraceLoggerModule module,
      a_2<g0_2> globalProvider, a_2<d0_2> mainProvider) {
    this.module = module;
    this.globalProvider = globalProvider;
    this.mainProvider = mainProvider;
  }

  @Override
  public Scheduler get() {
    return provideScheduler(module, globalProvider.get(), mainProvider.get());
  }

  public static TraceLoggerModule_ProvideSchedulerFactory create(TraceLoggerModule module,
      a_2<g0_2> globalProvider, a_2<d0_2> mainProvider) {
    return new TraceLoggerModule_ProvideSchedulerFactory(module, globalProvider, mainProvider);
  }

  public static Scheduler provideScheduler(TraceLoggerModule instance, g0_2 global,
      d0_2 main) {
    // Whatever the module returns is passed to p, and then that same reference is returned; p's
    // own result is not used.
    Scheduler scheduler = instance.provideScheduler(global, main);
    androidx.databinding.a_2.p(scheduler);
    return scheduler;
  }
}
