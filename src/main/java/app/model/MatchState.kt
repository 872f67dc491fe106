/*
 * Match progress steps, from queueing through right and up moves to results or cancellation.
 */
package app.model

/**
 * Match state
 */
enum class MatchState {
    QUEUED,
    READY,
    CONTINUE,
    STARTED_GAME,
    MOVING_RIGHT,
    RIGHT_MOVE_FINISHED,
    MOVING_UP,
    UP_MOVE_FINISHED,
    USER_QUIT,
    RESULT_RECEIVED,
    USER_CANCELED,
    ADMIN_CANCELED,
    SYSTEM_TIMED_OUT,
    UNKNOWN

}
