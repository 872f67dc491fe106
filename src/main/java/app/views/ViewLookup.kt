/*
 * Wraps ViewBindings.findChildViewById with the id first and the root second. It returns null when
 * nothing under the root has that id.
 */
package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view of an inflated layout by id, below [root], as view bindings do. */
object ViewLookup {
    fun findChildViewById(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
