/*
 * Orders entries by code ascending, with a null code first.
 */
package configuration

import app.model.FragmentData

internal class NameComparator<T> : Comparator<FragmentData> {
    override fun compare(o1: FragmentData, o2: FragmentData): Int {
        return compareValues(o1.code, o2.code)
    }
}
