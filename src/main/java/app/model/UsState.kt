package app.model

/**
 * The state records of a country (name and abbreviation) under the name the repositories and
 * profile screens use for them.
 */
typealias UsState = State
