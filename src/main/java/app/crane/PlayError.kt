/*
 * Lists the three reasons a play attempt can fail.
 */
package app.crane

enum class PlayError {
    NotEnoughGems,
    NotEnoughTicket,
    Connection
}
