/*
 * Adds one uploaded-photo row per attachment to a lazy list; a row's remove action drops that
 * attachment from the shared list and collapses the expanded state.
 */
package app.dispute2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.compose2.uploadedPhotoItem
import app.model.UploadRequest

class ItemRowContent(
    private val attachments: SnapshotStateList<UploadRequest>,
    private val expanded: MutableState<Boolean>
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(attachments) { attachment ->
            uploadedPhotoItem(attachment) {
                // Removing from the snapshot list makes the lazy list recompose without this row.
                attachments.remove(attachment)
                expanded.value = false
            }
        }
    }
}
