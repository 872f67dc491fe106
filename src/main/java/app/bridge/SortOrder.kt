/*
 * Declares the two selectable orderings, NEW and TRENDING.
 */
package app.bridge

enum class SortOrder {
    NEW,
    TRENDING
}
