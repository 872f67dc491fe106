/*
 * Holds one leaderboard period: its name, start and end strings, ranked top catchers and
 * description. Equality and hashing cover all five fields, so two periods with the same contents
 * compare and hash alike.
 */
package leaderboard


class LeaderBoardPeriod(
    val name: String,
    val startAt: String,
    val endAt: String,
    val topCatchers: List<TopCatcher>,
    val description: String
) {
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + startAt.hashCode()
        result = result * 31 + endAt.hashCode()
        // The list hash depends on order and on each TopCatcher.hashCode, so the same catchers in
        // another order give a different result.
        result = result * 31 + topCatchers.hashCode()
        return result * 31 + description.hashCode()
    }

    override fun toString(): String {
        return "LeaderBoardPeriod(name=$name, startAt=$startAt, endAt=$endAt, topCatchers=$topCatchers, description=$description)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is LeaderBoardPeriod) {
            return false
        } else if (name != other.name) {
            return false
        } else if (startAt != other.startAt) {
            return false
        } else if (endAt != other.endAt) {
            return false
        } else if (topCatchers != other.topCatchers) {
            return false
        } else if (description != other.description) {
            return false
        }
        return true
    }
}
