package app.bridge

import com.ralravio.tokyocatch.models.Crane

/**
 * T is not used. Cranes eligible for the current user sort before ineligible ones, because rhs and
 * lhs are swapped.
 */
class CraneComparator<T> : Comparator<Crane> {
    override fun compare(lhs: Crane, rhs: Crane): Int =
        compareValues(rhs.isEligibleForCurrentUser, lhs.isEligibleForCurrentUser)
}

/**
 * Orders cranes newest prize first (by the prize's creation time).
 */
class CranePriorityComparator : Comparator<Crane> {
    override fun compare(lhs: Crane, rhs: Crane): Int =
        compareValues(rhs.prize.createdAt, lhs.prize.createdAt)
}

/**
 * Orders cranes by their prize's trendiness, highest first.
 */
class CraneScoreComparator : Comparator<Crane> {
    override fun compare(lhs: Crane, rhs: Crane): Int =
        compareValues(rhs.prize.trendiness, lhs.prize.trendiness)
}
