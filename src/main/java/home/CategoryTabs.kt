/*
 * Owns the list of tab views. addTab wires each tap to the callback, and select turns the
 * highlight on for one tab and off for all the others.
 */
package home

import utils.CategoryTab

/**
 * The home screen's category tab row: keeps exactly one tab highlighted, and a tap on a tab
 * reports its category name to [onSelected].
 */
class CategoryTabs(private val onSelected: (String) -> Unit) {

    val tabs: ArrayList<CategoryTab> = arrayListOf()

    fun addTab(tab: CategoryTab) {
        tabs.add(tab)
        tab.view.setOnClickListener { onSelected(tab.name) }
    }

    /** Highlights the tab at [index], wrapping around the tab count like the repeating pager. */
    fun select(index: Int) {
        if (tabs.isEmpty()) return
        // With 4 tabs, index 6 highlights tab 2. An empty list returns above, before the modulo
        // could divide by zero.
        val selected = index % tabs.size
        tabs.forEachIndexed { position, tab -> tab.setHighlighted(position == selected) }
    }
}
