/*
 * Used as a callback: it shows one long generic toast whenever the resource's content is non-null.
 */
package app.elralin

import android.content.Context
import android.widget.Toast
import app.crane.state.Resource

/**
 * Shows a toast when the resource holds an exception.
 */
class ErrorToastHandler(private val context: Context) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        // The content must be null or an Exception. The cast throws on any other type, and null
        // shows nothing.
        val err = resource.content as Exception?
        if (err != null) {
            Toast.makeText(
                context,
                "Unfortunately an error has been found. Please, try again later",
                Toast.LENGTH_LONG
            ).show()
        }
    }

}
