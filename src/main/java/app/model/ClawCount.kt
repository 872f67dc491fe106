package app.model

/**
 * Claws can be 2 or 3-claws
 */
enum class ClawCount {
    /**
     * A machine has either two claws or three.
     */
    TWO_CLAW, THREE_CLAW
}
