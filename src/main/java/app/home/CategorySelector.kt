/*
 * Keeps exactly one tab marked: select clears every item, then marks the item at index modulo the
 * size. Items must be non-empty.
 */
package app.home

import app.crane.state.TabItem

internal class CategorySelector(
    val onSelected: (String) -> Unit
) {
    var items: ArrayList<TabItem> = arrayListOf()

    fun select(index: Int) {
        items.forEach {
            it.setSelected(false)
        }
        items[index % items.size].setSelected(true)
    }
}
