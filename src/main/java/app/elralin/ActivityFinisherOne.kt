/*
 * Finishes the Activity behind the stored Context on each call; a null lookup result is skipped.
 */
package app.elralin

import android.content.Context
import app.util.findActivity

class ActivityFinisherOne(private val context: Context) :
    () -> Unit {
    override fun invoke() {
        with(context) {
            findActivity(this)?.finish()
        }
    }
}
