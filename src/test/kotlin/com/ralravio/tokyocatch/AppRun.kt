/*
 * Runs the whole app in Robolectric and prints what it ends up showing. It starts the StandIns
 * servers and can store a signed-in session from the signin property. It then starts the launcher
 * activity and follows each activity that the current screen starts, giving every screen five
 * seconds to move on. When no new activity starts in time, it walks the last screen's view tree
 * depth first. It prints the visible buttons and non-blank texts, and tearDown stops Koin so the
 * next Robolectric run can start its own.
 */
package com.ralravio.tokyocatch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the stand-ins for the game's servers (stubs/servers), points the app's settings at them,
 * starts the app from its launcher activity in Robolectric, follows each activity it starts, and
 * prints what the last screen shows. With -Dsignin=LOGIN:PASSWORD the app starts with that user's
 * session stored, as a log-in leaves it. Not part of the test run: README names the command.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun run() {
        val servers = StandIns.start()
        println("[run] stand-in servers: ${servers.settings}")
        val app = RuntimeEnvironment.getApplication()
        // The property is split at the first colon only, so a password may itself contain colons.
        // The value must contain at least one colon, because the destructuring reads a second
        // element.
        System.getProperty("signin")?.split(":", limit = 2)?.let { (login, password) -> StandIns.signIn(servers, login, password) }
        // The user allows notifications when the first screen asks.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Becomes null at the end of each pass and is set again only when the screen starts
        // another activity, so the outer loop ends on the first screen that stays put.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            // The class is looked up by name from the intent's component, so any activity the app
            // starts explicitly can be followed, whatever its type.
            val started = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            println("[run] started ${started.javaClass.name}")
            activity = started
            intent = null
            // The screen may go on once the servers answer: wait up to 5 s for the next activity.
            val end = System.currentTimeMillis() + 5000
            while (intent == null && System.currentTimeMillis() < end) {
                // Idling the main looper runs posted work such as server callbacks, and the short
                // sleep gives background threads real time to answer between polls.
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                intent = shadowOf(started).nextStartedActivity
                Thread.sleep(20)
            }
        }
        // Null only when the package has no launch intent, in which case nothing more is printed.
        val screen = activity ?: return
        println("[run] screen: ${screen.javaClass.name}")
        describe(screen.window.decorView)
    }

    private fun describe(view: View) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is Button -> println("[run]   button: ${view.text}")
            is TextView -> if (view.text.isNotBlank()) println("[run]   text: ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i))
    }
}
