package app.dispute

import android.content.Context
import android.net.Uri
import android.os.Build
import android.widget.Toast
import app.model.UploadRequest
import com.ralravio.tokyocatch.models.GameHistory
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DisputeCategoryQuery

/**
 * Loads dispute categories into LiveData, keeps the user's choice and sends disputes through
 * requestDisputeWorker.
 */
class DisputeCategoryViewModel(
  private val getDisputeCategoryWorker: GetDisputeCategoryWorker,
  val requestDisputeWorker: RequestDisputeWorker
) : ViewModel() {
  private val categoriesLiveData = MutableLiveData<List<DisputeCategoryQuery.DisputeCategory>?>()
  val categories: LiveData<List<DisputeCategoryQuery.DisputeCategory>?> = categoriesLiveData
  var selectedCategory: DisputeCategoryQuery.DisputeCategory? = null
  /**
   * Sends a dispute of [history] with the user's [comment] (the device maker and model appended)
   * and the picked [images], under the selected category. The images are copied into the app's
   * cache first, so they stay readable while uploading. [onDone] runs once the dispute is
   * accepted; a failure is shown as a toast.
   */
  fun sendDispute(context: Context, history: GameHistory, comment: String, images: List<Uri>, onDone: () -> Unit) {
    val category = selectedCategory
    if (category == null) {
      Toast.makeText(context, "No category selected", Toast.LENGTH_LONG).show()
      return
    }
    val uploads = images.mapNotNull { uri -> copyToCache(context, uri) }.toTypedArray()
    val message = comment + " " + "\n\n" + " Android device: Manufacturer:" + Build.MANUFACTURER + " Model:" + Build.MODEL
    requestDisputeWorker.requestDispute(
      uploads,
      message,
      category.id,
      history.id,
      { error -> Toast.makeText(context, error, Toast.LENGTH_LONG).show() },
      {
        uploads.forEach { upload -> upload.uploadUri?.path?.let { File(it).delete() } }
        onDone()
      }
    )
  }

  /** Copies a picked file into the cache directory; null when it cannot be read. */
  private fun copyToCache(context: Context, uri: Uri): UploadRequest? {
    val type = context.contentResolver.getType(uri)
    val input = context.contentResolver.openInputStream(uri) ?: return null
    val file = File(context.cacheDir, "${UUID.randomUUID()}.${type?.split("/")?.first()}")
    input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
    return UploadRequest(uploadUri = Uri.fromFile(file), uploadName = type)
  }

  fun loadDisputeCategories() {
    getDisputeCategoryWorker.run(onSuccess = {
      categoriesLiveData.postValue(it)
      selectedCategory = it.lastOrNull()
    })
  }
}
