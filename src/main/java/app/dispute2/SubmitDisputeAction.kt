/*
 * Validates and submits a dispute for one game history entry. If the entry already has a dispute
 * time, it only shows that time; otherwise it checks total attachment size, then a non-empty
 * comment, then a selected category, and hands the attachments, the comment with device details,
 * the category id and the history id to the view model's worker in a coroutine. The worker's
 * success callback deletes the cached attachment files and dismisses with true, while its error
 * callback only shows the message. Shared Compose states carry the comment in and the uploading
 * and submitting flags out.
 */
package app.dispute2

import android.content.Context
import android.os.Build
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.crane.state.DateFormatter
import app.dispute.DisputeCategoryViewModel
import app.model.UploadRequest
import com.ralravio.tokyocatch.R
import com.ralravio.tokyocatch.models.GameHistory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubmitDisputeAction(
    private val context: Context,
    private val viewModel: DisputeCategoryViewModel,
    private val history: GameHistory,
    private val attachments: SnapshotStateList<UploadRequest>,
    private val commentState: MutableState<String>,
    private val uploadingState: MutableState<Boolean>,
    private val submittingState: MutableState<Boolean>,
    private val onDismiss: (Boolean) -> Unit
): Function0<Unit> {
    override fun invoke() {
        val comment = commentState.value
        if (history.disputedAt == null) {
            // Sizes are summed in KiB with integer division per file, so a 900-byte file counts as
            // 0 and a 1500-byte file as 1; the !! throws if a request has no URI path.
            val fileSize = attachments.sumOf {
                File(it.uploadUri?.path!!).length() / 1024
            }

            // Total attachment size is limited to 20 MB
            if (fileSize >= 1024 * 20) {
                // Totals of exactly 20480 KiB are rejected too, and nothing is submitted on this
                // path.
                Toast.makeText(
                    context,
                    context.getText(R.string.dispute_upload_hint),
                    Toast.LENGTH_SHORT
                ).show()
                uploadingState.value = true
            } else {
                // Only a zero-length comment is rejected; whitespace-only text passes.
                if (comment.isEmpty()) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.message_blank_error),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Set before the request starts; both callbacks below reset it to false.
                    submittingState.value = true
                    val deviceInfo = ("\n\n" + " Android device: Manufacturer:" + Build.MANUFACTURER + " Model:" + Build.MODEL)
                    // On success the cached copies made by the picker are deleted and the screen
                    // is dismissed with true.
                    val onDone = {
                        attachments.forEach {
                            File(it.uploadUri?.path!!).delete()
                        }
                        Toast.makeText(
                            context,
                            context.getString(R.string.dispute_thanks),
                            Toast.LENGTH_SHORT
                        ).show()
                        submittingState.value = false
                        onDismiss(true)
                    }
                    // On failure the attachments and screen stay as they are, so the user can
                    // retry.
                    val onError = {
                        message: String ->
                        Toast.makeText(
                            context,
                            message,
                            Toast.LENGTH_LONG
                        ).show()
                        submittingState.value = false
                    }
                    if (viewModel.selectedCategory == null) {
                        onError("No category selected")
                    } else {
                        val worker = viewModel.requestDisputeWorker
                        // The device details start with two newlines, so they follow the comment
                        // after a blank line.
                        val message = comment + " " + deviceInfo
                        val category = viewModel.selectedCategory!!.id
                        val playLog = history.id
                        // With no attachments this yields an empty array.
                        val images = attachments.toTypedArray()
                            .takeUnless { attachments.isEmpty() } ?: emptyArray()
                        // Runs on the main dispatcher in a fresh scope created for each
                        // submission.
                        CoroutineScope(Dispatchers.Main + Job()).launch {
                            worker.requestDispute(
                                images,
                                message,
                                category,
                                playLog,
                                onError,
                                onDone
                            )
                        }
                    }
                }
            }
        } else {
            // Already disputed: shows the stored dispute time formatted as "MMM dd, yyyy" followed
            // by JST.
            Toast.makeText(
                context,
                context.getString(
                    R.string.disputed_at,
                    "${
                        DateFormatter.format(
                            history.disputedAt ?: "",
                            "MMM dd, yyyy"
                        )
                    } JST"
                ),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
