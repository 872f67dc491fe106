/*
 * Upload target pairing a nullable Uri and name with a random UUID id.
 */
package app.model

import android.net.Uri
import java.util.UUID

class UploadRequest(val uploadUri: Uri?, val uploadName: String?) {
    var uploadRequestId: String

    init {
        uploadRequestId = UUID.randomUUID().toString()
    }

}
