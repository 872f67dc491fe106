/*
 * Pairs a gate name with its boolean on/off value.
 */
package app.config

data class GateKeeper(
    val name: String,
    val value: Boolean
)
