/*
 * Adapts a country result into a state list: sorts states by name, drops names starting with
 * "Armed", then hands the list on.
 */
package app.repositories

import app.model.FragmentData
import app.model.UsState

class ArmedFilterCallback(private val callback: Callback1<List<UsState>>) : (FragmentData?) -> Unit {
    override operator fun invoke(countryData: FragmentData?) {
        val sortedStates = countryData?.states?.sortedWith(StateNameComparator())
        val filteredStates = sortedStates?.filter { state ->
            !state.stateName.startsWith("Armed")
        }
        // A null country or null state list skips the callback entirely.
        if (filteredStates != null) {
            callback(filteredStates)
        }
    }
}
