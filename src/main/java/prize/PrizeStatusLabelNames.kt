/*
 * Maps status-label codes to names by position: code n is NAMES[n - 1], so the constants and the
 * array order must stay in step.
 */
package prize

/**
 * Int codes of a prize's status label ([com.ralravio.tokyocatch.models.Prize.prizeStatusLabel]):
 * 1 None, 2 New, 3 LastChance. [valueOf]/[nameOf] convert to and from the names written in
 * parcels; [describe] gives the name for display in toString.
 */
object PrizeStatusLabelNames {
    const val NONE = 1
    const val NEW = 2
    const val LAST_CHANCE = 3

    private val NAMES = arrayOf("None", "New", "LastChance")

    /** Code of the given label name; throws IllegalArgumentException for an unknown name. */
    fun valueOf(name: String): Int {
        val index = NAMES.indexOf(name)
        require(index >= 0) { "No prize status label named $name" }
        // "New" sits at index 1, so it gives code 2.
        return index + 1
    }

    /** Label name of the given code; throws IllegalArgumentException for an unknown code. */
    fun nameOf(code: Int): String {
        // Codes start at 1, so 0 or 4 fails here.
        require(code in 1..NAMES.size) { "No prize status label with code $code" }
        return NAMES[code - 1]
    }

    /** Like [nameOf] but gives "null" for an unknown code, so toString never throws. */
    fun describe(code: Int): String = NAMES.getOrNull(code - 1) ?: "null"
}
