/*
 * A state's name with its abbreviation, as built by FragmentData.
 */
package app.model

data class State(
    val stateName: String,
    val stateAbbreviation : String
)
