/*
 * Used as the contentType lambda: it indexes the list, so an out-of-range index throws, and it
 * always returns null.
 */
package app.elralin

import com.ralravio.tokyocatch.models.GemBundle

class ListIndexLookup(private val items: List<GemBundle>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
