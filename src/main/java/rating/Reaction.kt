/*
 * Declaration order fixes the ordinals: GREAT is 0 and BAD is 3.
 */
package rating

/** The four moods a user can pick when sending feedback, from best to worst. */
enum class Reaction {
    GREAT,
    GOOD,
    NEUTRAL,
    BAD
}
