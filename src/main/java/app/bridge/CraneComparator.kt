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
