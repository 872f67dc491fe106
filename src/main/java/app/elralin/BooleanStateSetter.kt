/*
 * Copies a Resource's Boolean into a Compose state only when getContentIfNotHandled returns a
 * value; a null result leaves the state unchanged.
 */
package app.elralin

import androidx.compose.runtime.MutableState
import app.crane.state.Resource

class BooleanStateSetter(private val state: MutableState<Boolean>) :
    (Resource<Boolean>) -> Unit {
    override fun invoke(resource: Resource<Boolean>) {
        resource.getContentIfNotHandled()?.also { state.value = it }
    }
}
