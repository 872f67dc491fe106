package com.ralravio.tokyocatch

import android.content.Context
import androidx.compose.runtime.CompositionLocal
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import preferences.AppPreferences
import servers.StandInServers
import java.util.concurrent.TimeUnit

/**
 * Test harness: the stand-in servers of stubs/servers on free ports of this machine, with the app's
 * settings pointed at them, so a test runs a job against them through the real Application.
 */
object StandIns {

    /** Starts fresh servers (a new seed world) and points the app's settings at them. */
    fun start(): StandInServers {
        freshKoinLocals()
        return StandInServers().also { servers -> servers.settings.forEach { (name, value) -> System.setProperty(name, value) } }
    }

    /**
     * Koin starts again with each test's Application, but Compose's Koin locals keep the first Koin
     * they read in this JVM (a device has one per process): have them read the current one.
     */
    @OptIn(KoinInternalApi::class)
    fun freshKoinLocals() {
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
        val lazy = Class.forName("androidx.compose.runtime.LazyValueHolder").getDeclaredField("current\$delegate").apply { isAccessible = true }
        lazy.set(holder.get(LocalKoinApplication), lazyOf(GlobalContext.get()))
        lazy.set(holder.get(LocalKoinScope), lazyOf(GlobalContext.get().scopeRegistry.rootScope))
    }

    /** Stores the session of [login], as a log-in leaves it, before the app starts. */
    fun signIn(servers: StandInServers, login: String, password: String) {
        val token = servers.world.openSession(servers.world.signIn(login, password))
        AppPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE))
            .saveUserToken(token, "")
    }

    /** Runs the main looper while [ms] of clock and wall time pass, so the servers' answers arrive. */
    fun pump(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Pumps until [done] holds or [ms] pass; returns whether it holds. */
    fun pumpUntil(ms: Long, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            pump(100)
        }
        return true
    }
}
