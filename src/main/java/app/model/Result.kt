/*
 * Outcome type: success holds a build number, error a message.
 */
package app.model

sealed class Result{
    data class Success(val buildNumber: Int):Result()
    data class Error(val error : String):Result()
}
