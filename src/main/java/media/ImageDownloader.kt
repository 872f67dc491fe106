/*
 * Works out the cache path on the calling thread, then downloads on one background thread and
 * posts the outcome through MainThreadRunner.
 */
package media

import android.content.Context
import android.net.Uri
import okhttp3.OkHttpClient
import okhttp3.Request
import threading.MainThreadRunner
import timber.log.Timber
import java.io.File
import java.util.concurrent.Executors

/**
 * Downloads a media file (play recordings, tips videos) into the app's cache directory on a
 * background thread. The result goes to the main thread: the saved file's path, or the failure
 * callback when the request or the write fails. A file already cached under the same name is
 * reused without downloading again.
 */
object ImageDownloader {

    private val client by lazy { OkHttpClient() }
    /**
     * One thread runs downloads one at a time, in the order they were requested, so two requests
     * for the same name never write at once.
     */
    private val executor by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun download(context: Context, url: String, onSaved: (String) -> Unit, onFailed: () -> Unit) {
        val directory = File(context.cacheDir, "media").apply { mkdirs() }
        // The name is the URL's last path segment. When that is missing or blank, as with a URL
        // that ends in a slash, the hash of the whole URL is used instead.
        val name = Uri.parse(url).lastPathSegment?.takeIf { it.isNotBlank() } ?: url.hashCode().toString()
        val target = File(directory, name)
        executor.execute {
            try {
                // An empty file counts as missing, so a zero-length leftover is downloaded again.
                if (!target.exists() || target.length() == 0L) {
                    // The download goes to a .part file that is renamed only after a full copy, so
                    // a half-finished download never has the target's name.
                    val partial = File(directory, "$name.part")
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        if (!response.isSuccessful) throw java.io.IOException("HTTP ${response.code} for $url")
                        val body = response.body ?: throw java.io.IOException("empty body for $url")
                        partial.outputStream().use { out -> body.byteStream().copyTo(out) }
                    }
                    if (!partial.renameTo(target)) throw java.io.IOException("cannot save $target")
                }
                // Also runs for a file already cached, so callers get a path the same way whether
                // or not a download happened.
                MainThreadRunner.post { onSaved(target.absolutePath) }
            } catch (e: Exception) {
                Timber.e(e)
                // Any exception, from the network or the file, ends here, and onFailed receives no
                // detail about it.
                MainThreadRunner.post { onFailed() }
            }
        }
    }
}
