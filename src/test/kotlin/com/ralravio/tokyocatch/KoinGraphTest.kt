/*
 * Resolves every primary type in the running Koin registry and collects each failure, so one run
 * reports all broken definitions together. GlobalContext.get() finds Koin already started when the
 * test body runs, and the teardown stops it so the next test starts a fresh graph.
 */
package com.ralravio.tokyocatch

import app.crane.CraneViewModel
import app.elralin.viewmodel.ElraLinViewModel
import app.profile.ViewProfileViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import search.CraneSearchViewModel
import shipping.ShipmentViewModel

/** Every class the application's Koin modules register can be built from the graph. */
@RunWith(RobolectricTestRunner::class)
class KoinGraphTest {

    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        val koin = GlobalContext.get()
        // built with caller parameters
        val skipped = setOf(
            CraneViewModel::class, ElraLinViewModel::class, CraneSearchViewModel::class,
            ShipmentViewModel::class, ViewProfileViewModel::class
        )
        // Kept as a set of types, so a type registered twice is tried once. The skipped view
        // models need parameters given at get time.
        val types = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.toSet() - skipped
        // Requiring more than 60 types keeps a nearly empty registry from passing with nothing to
        // resolve.
        assertTrue(types.size > 60)
        val failures = types.mapNotNull { type ->
            runCatching { koin.get<Any>(type) }.exceptionOrNull()?.let { "${type.simpleName}: ${it.cause ?: it}" }
        }
        // The joined failures are the assertion message, one type per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
