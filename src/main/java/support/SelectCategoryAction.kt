/*
 * Implements () -> Unit so a dropdown item can take it as onClick; invoking it closes the menu and
 * records the category.
 */
package support

import androidx.compose.runtime.MutableState

class SelectCategoryAction(
    private val category: String,
    private val state: MutableState<Boolean>,
    private val selectedItemIndex: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        state.value = false
        selectedItemIndex.value = category
    }
}
