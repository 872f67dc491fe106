package com.ralravio.tokyocatch

import android.content.Context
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
    fun start(): StandInServers =
        StandInServers().also { servers -> servers.settings.forEach { (name, value) -> System.setProperty(name, value) } }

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
