/*
 * getLayoutId names the layout to inflate, createBinding wraps the inflated view, and bind
 * receives that binding with the item's position to fill it.
 */
package app.list

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * One row of an [app.adapter.ItemAdapter]: the layout it inflates, how its views are looked up
 * into a binding, and how it fills that binding at its adapter position.
 */
abstract class BaseItem {

    abstract fun getLayoutId(): Int

    abstract fun createBinding(v: View): ViewBinding

    abstract fun bind(binding: ViewBinding, position: Int)
}
