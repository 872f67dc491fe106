/*
 * Only two states exist, so a when over this enum needs just these two branches.
 */
package app.player

/**
 * Whether the crane can be played or is closed for maintenance, as the play screen shows it.
 */
enum class CraneStatus {
    Playable,
    Maintenance
}
