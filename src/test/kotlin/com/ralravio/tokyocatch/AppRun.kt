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

/**
 * Starts the app from its launcher activity in Robolectric, follows each activity it starts, and
 * prints what the last screen shows. Not part of the test run: README names the command.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // The user allows notifications when the first screen asks.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            val started = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
                .setup().get()
            ShadowLooper.idleMainLooper()
            println("[run] started ${started.javaClass.name}")
            activity = started
            intent = shadowOf(started).nextStartedActivity
        }
        val screen = activity ?: return
        println("[run] screen: ${screen.javaClass.name}")
        describe(screen.window.decorView)
    }

    private fun describe(view: View) {
        if (view.visibility != View.VISIBLE) return
        when (view) {
            is Button -> println("[run]   button: ${view.text}")
            is TextView -> if (view.text.isNotBlank()) println("[run]   text: ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i))
    }
}
