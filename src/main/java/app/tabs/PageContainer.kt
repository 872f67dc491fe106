/*
 * Holds a tab's title and id; equality and hashing compare both fields, so distinct instances with
 * equal values match.
 */
package app.tabs

class PageContainer(
    val title: String,
    val id: String
) {
    override fun toString(): String {
        return "PageContainer(title=$title, id=$id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageContainer) return false

        if (title != other.title) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash combines title, then id, with multiplier 31, the same two fields that equals
        // compares.
        var result = title.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
