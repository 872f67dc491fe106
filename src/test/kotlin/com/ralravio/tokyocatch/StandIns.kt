/*
 * Helpers for Robolectric tests that run the app against local servers. start publishes the
 * servers' settings as JVM system properties, and signIn stores a session; the tests call both
 * before opening their first activity. pump and pumpUntil advance the paused main looper in 50 ms
 * steps and also sleep in wall time, so work finishing off the main thread can reach the looper.
 * The view, node, click and text helpers search every visible window and pump after acting.
 * nextStarted and answerFacebook consume the intents that Robolectric records.
 */
package com.ralravio.tokyocatch

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.CompositionLocal
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import preferences.AppPreferences
import servers.StandInServers
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Test harness: the stand-in servers of stubs/servers on free ports of this machine, with the app's
 * settings pointed at them, so a test runs a job against them through the real Application.
 */
object StandIns {

    /** Starts fresh servers (a new seed world, or the seed with [edits] made to its text) and points the app's settings at them. */
    fun start(vararg edits: Pair<String, String>): StandInServers {
        freshKoinLocals()
        // The world is null for the plain seed, else the path of an edited copy. System properties
        // are JVM-wide, so these settings stay set for later tests until another start writes the
        // same names.
        return StandInServers(0, 0, if (edits.isEmpty()) null else world(*edits)).also { servers -> servers.settings.forEach { (name, value) -> System.setProperty(name, value) } }
    }

    /**
     * Koin starts again with each test's Application, but Compose's Koin locals keep the first Koin
     * they read in this JVM (a device has one per process): have them read the current one.
     */
    @OptIn(KoinInternalApi::class)
    fun freshKoinLocals() {
        // This reflects on Compose runtime internals: a local's private default holder and the
        // lazy behind it. If either field is renamed, getDeclaredField throws NoSuchFieldException
        // and every call to start fails here.
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }
        val lazy = Class.forName("androidx.compose.runtime.LazyValueHolder").getDeclaredField("current\$delegate").apply { isAccessible = true }
        // Read at each use, so a later test's Koin (with or without these stand-ins) is the one read.
        lazy.set(holder.get(LocalKoinApplication), Current { GlobalContext.get() })
        lazy.set(holder.get(LocalKoinScope), Current { GlobalContext.get().scopeRegistry.rootScope })
    }

    /**
     * value calls read on every access and never caches, while isInitialized always answers true.
     */
    private class Current<T>(private val read: () -> T) : Lazy<T> {
        override val value get() = read()
        override fun isInitialized() = true
    }

    /** Stores the session of [login], as a log-in leaves it, before the app starts. */
    fun signIn(servers: StandInServers, login: String, password: String) {
        // The session is made in the servers' world directly from the credentials, with no log-in
        // screen involved.
        val token = servers.world.openSession(servers.world.signIn(login, password))
        AppPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE))
            .saveUserToken(token, "")
    }

    /** Runs the main looper while [ms] of clock and wall time pass, so the servers' answers arrive. */
    fun pump(ms: Long) {
        // The do-while runs at least one round, even for ms of 0. Each round moves the looper
        // clock 50 ms but sleeps only 20 ms, so pump(100) can move that clock about 250 ms.
        val end = System.currentTimeMillis() + ms
        do {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Pumps until [done] holds or [ms] pass; returns whether it holds. */
    fun pumpUntil(ms: Long, done: () -> Boolean): Boolean {
        // done is read again after the last pump, before the deadline check. That check falls only
        // between 100 ms pumps, so a wait can run one pump past ms, and a done that already holds
        // returns true without pumping.
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            pump(100)
        }
        return true
    }

    /** A world file: the seed with each of [edits] (old text to new) made. */
    private fun world(vararg edits: Pair<String, String>): String {
        var text = StandInServers::class.java.getResourceAsStream("/servers/world.json")!!.bufferedReader().readText()
        // Edits apply in order, each to the text the earlier ones left, and replace every
        // occurrence. An old text the seed lacks fails check, so the test stops rather than
        // running on the unedited seed.
        for ((old, new) in edits) text = text.replace(old, new).also { check(it != text) { "no $old in the seed" } }
        return java.io.File.createTempFile("world", ".json").apply { deleteOnExit(); writeText(text) }.path
    }

    /** Pumps until [activity] starts an activity of [type]; returns its intent or null. */
    fun nextStarted(activity: Activity, type: Class<*>, ms: Long = 8000): Intent? {
        // Robolectric removes each intent as it is read, so intents of other types seen while
        // waiting are dropped. The activity's record is read before the application's, and null
        // means nothing matched within ms.
        var found: Intent? = null
        pumpUntil(ms) {
            val next = shadowOf(activity).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next?.component?.className == type.name) found = next
            found != null
        }
        return found
    }

    /** The Facebook SDK's answer (the host's part) to [activity]'s pending log-in: a token [token] of user [userId]. */
    fun answerFacebook(activity: Activity, token: String, userId: String) {
        // This consumes the for-result intent that the log-in started; its bundle holds the
        // LoginClient.Request that the answer must carry.
        val toFacebook = shadowOf(activity).nextStartedActivityForResult.intent
        val request = toFacebook.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val accessToken = AccessToken(token, FacebookSdk.getApplicationId(), userId, listOf("email", "public_profile"), null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 3600_000), Date(), null)
        // The answer is RESULT_OK, with the token result under the extra key that LoginFragment
        // reads.
        shadowOf(activity).receiveResult(toFacebook, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken)))
    }

    /** The views of every window on screen. */
    fun views(): List<View> {
        // These are hidden framework members reached by reflection. mViews keeps window roots in
        // the order they were added, so a dialog's views follow those of the screen beneath it.
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        val out = ArrayList<View>()
        fun walk(v: View) {
            // A view that is not VISIBLE is dropped with its whole subtree; the walk lists parents
            // before their children.
            if (v.visibility != View.VISIBLE) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots.forEach { walk(it) }
        return out
    }

    /** Taps the last view showing [text], through its clickable parent. */
    fun click(text: String) {
        // last favours the latest window, so a dialog's text wins over the same text beneath it.
        // No match throws NoSuchElementException, and a missing clickable ancestor fails at the
        // !!.
        var v: View? = views().last { it is TextView && it.text.toString() == text }
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        pump(300)
    }

    /** The Compose semantics nodes on screen. */
    fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(n: SemanticsNode) { out.add(n); n.children.forEach { walk(it) } }
        // Robolectric draws no frame, and Compose lays out changed content when drawing: lay out first, as a frame would.
        views().filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * Text is a list of strings joined by spaces, so the parts Sign and in read Sign in; nodes
     * without Text are left out.
     */
    fun nodeTexts(): List<String> = nodes().mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }

    /** Every text on screen: the views' and the Compose nodes'. */
    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() } + nodeTexts()

    /** Taps the last Compose node showing [text], through its clickable parent. */
    fun clickNode(text: String) {
        // Matching and failures follow the same rules as click, climbing to the nearest node with
        // an OnClick action.
        var n: SemanticsNode? = nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { t -> t.text } == text }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        pump(300)
    }

    /** Types [text] into the first Compose text field. */
    fun typeNode(text: String) {
        // The first SetText node in tree order gets the whole text, which replaces what the field
        // held.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        pump(100)
    }
}
