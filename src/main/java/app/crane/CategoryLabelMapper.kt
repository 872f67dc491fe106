/*
 * Maps a category to its name, unchanged, for use as a label.
 */
package app.crane

import com.ralravio.tokyocatch.models.Category

internal object  CategoryLabelMapper : (Category) -> String {
    override fun invoke(category: Category): String {
        return category.name
    }
}
