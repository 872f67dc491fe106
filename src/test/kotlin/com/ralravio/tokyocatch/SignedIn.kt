package com.ralravio.tokyocatch

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralravio.tokyocatch.screens.dashboard.DashboardActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import servers.StandInServers

/** Test harness: a seed user's dashboard opened from the launcher, and what its screens show (views and Compose nodes). */
object SignedIn {

    /** Starts the launcher with [login]'s session stored and follows it to the dashboard. */
    fun dashboard(servers: StandInServers, login: String, password: String): DashboardActivity {
        val app = RuntimeEnvironment.getApplication()
        StandIns.signIn(servers, login, password)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>).setup().get()
        var next: android.content.Intent? = null
        StandIns.pumpUntil(10000) { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(DashboardActivity::class.java, next).setup().get()
    }

    /** Taps the bottom tab [graph] and lets its screen load. */
    fun tab(dashboard: DashboardActivity, graph: Int) {
        dashboard.requireViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = graph
        StandIns.pump(300)
    }

    private fun views(root: View, out: MutableList<View> = ArrayList()): List<View> {
        if (root.visibility == View.VISIBLE) {
            out.add(root)
            if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), out)
        }
        return out
    }

    /**
     * The Compose nodes on screen. Robolectric draws no frame, and Compose lays out changed content
     * when drawing: each Compose view is measured and laid out first, as a drawn frame would.
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun rec(n: SemanticsNode) { out.add(n); n.children.forEach { rec(it) } }
        views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach {
            it.measureAndLayoutForTest()
            rec(it.semanticsOwner.unmergedRootSemanticsNode)
        }
        return out
    }

    /** Every text the screen shows: views' texts and Compose nodes' texts. */
    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() } +
            nodes(activity).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } }

    /** Taps the view or Compose node showing [text] (or its nearest clickable parent); false when none shows it. */
    fun click(activity: Activity, text: String): Boolean {
        views(activity.window.decorView).lastOrNull { it is TextView && it.text.toString() == text }?.let { v ->
            var c: View? = v
            while (c != null && !c.isClickable) c = c.parent as? View
            (c ?: v).performClick()
            StandIns.pump(300)
            return true
        }
        val node = nodes(activity).lastOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } == text } ?: return false
        var m: SemanticsNode? = node
        while (m != null && m.config.getOrNull(SemanticsActions.OnClick) == null) m = m.parent
        m?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: return false
        StandIns.pump(300)
        return true
    }
}
