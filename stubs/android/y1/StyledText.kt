// Stand-in for Compose's AnnotatedString under the name R8 merged it into.
package y1

/**
 * Compose's AnnotatedString also carries styles, which subSequence keeps; this holds only text.
 */
class StyledText(val text: String) {
    fun subSequence(start: Int, end: Int): StyledText = StyledText(text.substring(start, end))
}
