/*
 * Two lookups beside StandIns: clickDescribed invokes the click of the nearest clickable ancestor
 * of a described Compose node, and webPage reads the address Robolectric saw an activity's web
 * view load.
 */
package com.ralravio.tokyocatch

import android.app.Activity
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf

/** Test harness beside StandIns: a tap on a Compose image by its description, and the page an activity's web view loaded. */
object Screens {

    /** Taps the last Compose node described as [description], through its clickable parent. */
    fun clickDescribed(description: String) {
        // The last match is used, and last throws if none matches.
        var node: SemanticsNode? = StandIns.nodes().last { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        // Climbs to the first ancestor that has OnClick; if none has one, node ends up null and
        // the next line throws.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        StandIns.pump(300)
    }

    /** The address the activity's web view loaded last. */
    fun webPage(activity: Activity): String? =
        StandIns.views().filterIsInstance<WebView>().lastOrNull { it.rootView === activity.window.decorView }?.let { shadowOf(it).lastLoadedUrl }
}
