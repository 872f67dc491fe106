/*
 * Copies a CountryFragment into plain fields: label takes the code, code takes the name as text,
 * and states skips entries lacking a state fragment.
 */
package app.model

import app.fragments.CountryFragment

class FragmentData(fragment: CountryFragment) {
    var label : String
    var code : String
    var number : Int?
    var states : List<State>
    init {
        label = fragment.code
        code = "${fragment.name}"
        states = fragment.states?.mapNotNull { it?.fragments?.stateFragment?.let { stateFragment -> State(stateName = stateFragment.name, stateAbbreviation = stateFragment.abbreviation) } }.orEmpty().toList()
        number = fragment.topCountriesIndex
    }
}
