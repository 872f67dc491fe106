/*
 * Holds one leaderboard entry (score, username, optional image URL), with equality and hashing
 * over all three fields.
 */
package leaderboard


class TopCatcher(
        var score: Int,
        var username: String,
        var imageUrl: String?
) {
    override fun hashCode(): Int {
        // A null imageUrl counts as 0. For example, a null image, a username hash of 1 and a score
        // of 5 give (0 + 31) * 31 + 5 = 966.
        return ((imageUrl?.hashCode() ?: 0) + username.hashCode() * 31) * 31 + score
    }

    override fun toString(): String {
        return "TopCatcher(username=$username, imageUrl=$imageUrl, score=$score)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is TopCatcher) {
            return false
        } else if (username != other.username) {
            return false
        } else if (imageUrl != other.imageUrl) {
            return false
        } else if (score != other.score) {
            return false
        }
        return true
    }

}
