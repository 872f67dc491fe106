package app.models

/**
 * Claw count of a crane (two or three claws), under the name the dispute screens use for it.
 */
typealias ClawType = app.model.ClawCount
