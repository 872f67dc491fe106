/*
 * Turns each CategoryFragment into a Category, keeping its id and using its title as the name.
 * Order is preserved, and the whole list, even an empty one, goes to onCategories in one call.
 */
package app.bridge

import app.fragments.CategoryFragment
import com.ralravio.tokyocatch.models.Category

class CategoriesMapper(
    private val onCategories: (List<Category>) -> Unit,
) : (List<CategoryFragment>) -> Unit {

    override fun invoke(fragments: List<CategoryFragment>) {
        val categories = fragments.map { fragment ->
            Category(
                id = fragment.id,
                name = fragment.title
            )
        }

        onCategories(categories)
    }
}
