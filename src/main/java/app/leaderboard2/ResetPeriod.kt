/*
 * Four period choices, from the current and last season down to month and week.
 */
package app.leaderboard2

enum class ResetPeriod {
    SEASON,
    LAST_SEASON,
    MONTHLY,
    WEEKLY
}
