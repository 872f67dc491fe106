/*
 * Orders states by stateName using case-sensitive natural String ordering.
 */
package app.repositories

import app.model.UsState

class StateNameComparator: Comparator<UsState> {
    override fun compare(p0: UsState, p1: UsState): Int {
        return compareValues(p0.stateName, p1.stateName)
    }
}
