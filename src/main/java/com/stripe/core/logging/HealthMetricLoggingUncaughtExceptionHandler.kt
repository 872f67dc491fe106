/*
 * Reports uncaught thread exceptions as counter metrics under the application domain's error
 * scope, unless the `isNoisy` check delegated to the supplied filter flags them. The logger is
 * assembled once, at construction, by chaining the domained and scoped builders.
 */
package com.stripe.core.logging

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.application.ApplicationDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.application.ErrorScope

class HealthMetricLoggingUncaughtExceptionHandler(
  healthLoggerBuilder: HealthLoggerBuilder,
  filter: NoisyExceptionFilter,
) : Thread.UncaughtExceptionHandler, NoisyExceptionFilter by filter {

  private val healthLogger: HealthLogger<ApplicationDomain, ApplicationDomain.Builder, ErrorScope,
    ErrorScope.Builder> = healthLoggerBuilder.DomainedBuilder(
    clazz = ApplicationDomain::class,
    domainClazz = ApplicationDomain.Builder::class
  ) { domain -> application = domain }
    .ScopedBuilder(
      clazz = ErrorScope::class,
      scopeClazz = ErrorScope.Builder::class
    ) { scope -> error = scope }
    .build()

  override fun uncaughtException(t: Thread, e: Throwable) {
    if (!e.isNoisy()) {
      // Tags hold the exception class, the class of the top stack frame (blank when the trace is
      // empty) and the cause's class, or "none" when there is no cause.
      healthLogger.incrementCounter(
        tags = mapOf(
          "type" to e.javaClass.name,
          "classname" to (e.stackTrace.getOrNull(0)?.className ?: ""),
          "cause" to (e.cause?.javaClass?.name ?: "none"),
        )
      ) { event -> crash = event }
    }
  }
}
