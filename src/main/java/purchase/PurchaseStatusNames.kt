/*
 * Maps payment-status codes to the server's enum names by position, code n being NAMES[n - 1]; the
 * constants and the array order must move together.
 */
package purchase

/**
 * Int codes of a purchase's payment status ([com.ralravio.tokyocatch.models.Purchase.status]):
 * 1 PENDING, 2 SUCCEEDED, 3 FAILED, 4 UNKNOWN__, matching the server's enum names. [valueOf] and
 * [nameOf] convert to and from those names; [describe] gives the name for display in toString.
 */
object PurchaseStatusNames {
    const val PENDING = 1
    const val SUCCEEDED = 2
    const val FAILED = 3
    /**
     * Code 4 carries the name "UNKNOWN__", so valueOf("UNKNOWN") throws.
     */
    const val UNKNOWN = 4

    private val NAMES = arrayOf("PENDING", "SUCCEEDED", "FAILED", "UNKNOWN__")

    /** Code of the given status name; throws IllegalArgumentException for an unknown name. */
    fun valueOf(name: String): Int {
        val index = NAMES.indexOf(name)
        require(index >= 0) { "No purchase status named $name" }
        // "FAILED" is at index 2, which gives code 3.
        return index + 1
    }

    /** Status name of the given code; throws IllegalArgumentException for an unknown code. */
    fun nameOf(code: Int): String {
        // Accepts 1 through NAMES.size, that is 1 to 4; 0 fails.
        require(code in 1..NAMES.size) { "No purchase status with code $code" }
        return NAMES[code - 1]
    }

    /** Like [nameOf] but gives "null" for an unknown code, so toString never throws. */
    fun describe(code: Int): String = NAMES.getOrNull(code - 1) ?: "null"
}
