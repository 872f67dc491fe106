package app.home

import app.crane.state.TabItem

/**
 * Keeps exactly one tab item selected.
 */
internal class CategorySelector(
    private val onSelected: (String) -> Unit
) {
    var items: ArrayList<TabItem> = arrayListOf()

    fun select(index: Int) {
        items.forEach {
            it.isSelected = false
        }
        // Index wraps modulo size, matching the repeated pager positions. An empty list divides by
        // zero.
        items[index % items.size].isSelected = true
    }
}
