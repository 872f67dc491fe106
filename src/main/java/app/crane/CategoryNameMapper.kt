/*
 * Maps a category to its name, returned exactly as stored.
 */
package app.crane

import com.ralravio.tokyocatch.models.Category

internal object  CategoryNameMapper : (Category) -> String {
    override fun invoke(category: Category): String {
        return category.name
    }
}
