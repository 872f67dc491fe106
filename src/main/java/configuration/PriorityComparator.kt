/*
 * Orders entries by number descending because the arguments are swapped, with null last.
 */
package configuration

import app.model.FragmentData

class PriorityComparator<T> : Comparator<FragmentData> {
    override fun compare(o1: FragmentData, o2: FragmentData): Int {
        return compareValues(o2.number, o1.number)
    }
}
