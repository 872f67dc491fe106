package com.ralravio.tokyocatch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Shadows.shadowOf

/**
 * Test harness: a user's taps and typing on the Compose screens of every window on show (dialogs
 * and menus included; the window opened last wins), and the page an activity's web view loaded.
 */
object Screens {

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        val out = ArrayList<SemanticsNode>()
        fun add(node: SemanticsNode) { out.add(node); node.children.forEach { add(it) } }
        roots.filter { it.isShown }.flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
            .forEach { add(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun SemanticsNode.shows(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text } == text ||
            config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true

    /** Taps the node showing [text] (or described so), through its nearest clickable ancestor. */
    fun click(text: String) {
        var node: SemanticsNode? = nodes().lastOrNull { it.shows(text) } ?: error("nothing shows '$text'")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        StandIns.pump(300)
    }

    /** Types [text] into the text field on show. */
    fun type(text: String) {
        nodes().last { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        StandIns.pump(100)
    }

    /** The address the activity's web view loaded last. */
    fun webPage(activity: Activity): String? =
        views(activity.window.decorView).filterIsInstance<WebView>().lastOrNull()?.let { shadowOf(it).lastLoadedUrl }
}
