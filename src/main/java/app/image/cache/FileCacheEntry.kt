/*
 * Cache entry backed by a file at a path on an okio FileSystem. The first openSource call opens
 * and buffers the file and keeps that source, so later calls reuse it. close shuts that source and
 * the optional extra Closeable; synchronization stops two sources being opened at once.
 */
package app.image.cache

import okio.BufferedSource
import okio.FileSystem
import okio.Path
import okio.buffer
import java.io.Closeable

class FileCacheEntry(
  private val path: Path,
  private val fileSystem: FileSystem,
  private val key: String,
  private val closeable: Closeable?,
) : CacheEntry() {
  override val snapshot: Snapshot? = null
  private var closed = false
  private var sink: BufferedSource? = null

  @Synchronized
  override fun close() {
    closed = true
    sink?.closeQuietly()
    closeable?.closeQuietly()
  }

  @Synchronized
  override fun openSource(): BufferedSource {
    check(!closed) { "closed" }
    return sink ?: fileSystem.source(path).buffer().apply { sink = this }
  }
}
