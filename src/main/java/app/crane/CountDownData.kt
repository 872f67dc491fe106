/*
 * Holds a countdown value together with the remaining time as a Long.
 */
package app.crane

data class CountDownData(val countDownTime: Int, val timeUntilFinished: Long)
