/*
 * Handles the content picker's result by copying the chosen content into a new file in the app
 * cache and appending an upload request for that copy to the shared attachment list. Cancelled
 * results and results without a URI add nothing.
 */
package app.dispute2

import android.app.Activity.RESULT_OK
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.UploadRequest
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class PickedFileHandler(private val context: Context, private val attachments: SnapshotStateList<UploadRequest>):
    Function1<ActivityResult, Unit> {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val uri = result.data?.data
            if (uri != null) {
                // The !! throws NullPointerException if the resolver returns no stream, so no file
                // or request is created then.
                val input = context.contentResolver.openInputStream(uri)!!
                val type = context.contentResolver.getType(uri)
                val ext = type?.split("/")?.first()
                // A random UUID name keeps repeated picks of the same content from overwriting
                // each other.
                val file = File(context.cacheDir, "${UUID.randomUUID()}.$ext")

                // Copy the picked content into the app cache so it can be uploaded later
                input.use {
                    FileOutputStream(file).use {
                        val buffer = ByteArray(4 * 1024)
                        var read: Int
                        // Copies in 4 KiB chunks until read returns -1; use closes both streams
                        // even if copying throws.
                        while (input.read(buffer).also { read = it } != -1) {
                            it.write(buffer, 0, read)
                        }
                        it.flush()
                    }
                }

                val fileUri = Uri.fromFile(file)
                // The request points at the cached copy rather than the picked URI, and its name
                // is the MIME type, which may be null.
                attachments.add(
                    UploadRequest(
                        uploadUri = fileUri,
                        uploadName = type
                    )
                )
            }
        }
    }
}
