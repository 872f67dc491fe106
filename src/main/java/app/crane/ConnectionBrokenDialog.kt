/*
 * Shows an alert dialog built from two string resources with an OK button and EmptyAction on each
 * invocation, logging a NullPointerException instead of letting it escape.
 */
package app.crane

import app.crane.state.createAlertDialog
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.screens.crane.CraneActivity
import logging.ErrorLogger

/**
 * Shows a connection-broken error dialog when the stream connection is
 * unexpectedly lost.
 */
class ConnectionBrokenDialog(
    private val activity: CraneActivity,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        try {
            createAlertDialog(
                activity,
                activity.getString(R.string.crane_connection_broken),
                activity.getString(R.string.crane_could_not_connect),
                "OK",
                EmptyAction,
            )
        } catch (e: NullPointerException) {
            // Only NullPointerException is caught here; any other exception from createAlertDialog
            // still reaches the caller.
            ErrorLogger.e(e)
        }
    }
}
