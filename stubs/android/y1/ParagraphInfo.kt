// Stand-in for Compose's ParagraphInfo under the name R8 merged it into: a paragraph's text and
// line ranges and its vertical bounds.
package y1

class ParagraphInfo(
    val startIndex: Int,
    val endIndex: Int,
    val startLineIndex: Int,
    val endLineIndex: Int,
    val top: Float,
    val bottom: Float,
)
