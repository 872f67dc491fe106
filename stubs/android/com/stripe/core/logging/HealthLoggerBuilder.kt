package com.stripe.core.logging

import com.squareup.wire.Message
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.application.ApplicationDomain
import kotlin.reflect.KClass

// Stand-in for a Stripe Terminal SDK class that no registry serves: only what the SDK copy
// in src/main/java/com/stripe calls; no card reader is driven.
/** Builds the [HealthLogger] of a domain and scope. */
class HealthLoggerBuilder(private val listeners: HealthMetricListenersProvider) {
    /** The metric event that a domain is set on. */
    class Event {
        var application: ApplicationDomain? = null
    }

    inner class DomainedBuilder<D : Message<D, DB>, DB : Message.Builder<D, DB>>(
        private val clazz: KClass<D>,
        private val domainClazz: KClass<DB>,
        private val setDomain: Event.(D) -> Unit,
    ) {
        inner class ScopedBuilder<S : Message<S, SB>, SB : Message.Builder<S, SB>>(
            private val clazz: KClass<S>,
            private val scopeClazz: KClass<SB>,
            private val setScope: DB.(S) -> Unit,
        ) {
            fun build(): HealthLogger<D, DB, S, SB> =
                HealthLogger(this@DomainedBuilder.clazz.simpleName.orEmpty(), clazz.simpleName.orEmpty(), listeners)
        }
    }
}
