/*
 * Game statuses, each paired with a lowercase snake_case text kept in apiValue.
 */
package app.model

/**
 * Game status
 */
enum class GameStatus(val apiValue: String) {
    PLAYABLE("playable"),
    IN_QUEUE("in_queue"),
    RESERVED("reserved"),
    PLAY_WAIT("play_wait"),
    PLAYING("playing"),
    CONTINUE("continue"),
    GET("get"),
    ERROR("error"),
    UNKNOWN("unknown"),
    CATCHING("catching")
}
