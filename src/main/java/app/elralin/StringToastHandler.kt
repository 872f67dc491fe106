/*
 * Used as a callback: it shows the resource's content as a short toast, and does nothing when the
 * content is null.
 */
package app.elralin

import android.content.Context
import android.widget.Toast
import app.crane.state.Resource

class StringToastHandler(private val context: Context) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        val resourceText = resource.content
        if (resourceText != null) {
            // A non-null content must be a String, otherwise this cast throws.
            val msg = resourceText as String
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

}
