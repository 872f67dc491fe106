/*
 * Cache entry that wraps a source it already holds, and checks at construction that the given path
 * is a directory. Closing marks the entry closed and closes the source, and openSource fails its
 * check after that; the source must be non-null when read.
 */
package app.image.cache

import okio.BufferedSource
import java.io.File

class DirectoryCacheEntry(
  private var source: BufferedSource?,
  cacheDirectory: File,
  override val snapshot: Snapshot?,
) : CacheEntry() {
  private var closed = false

  init {
    require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
  }

  @Synchronized
  override fun close() {
    closed = true
    source?.closeQuietly()
  }

  @Synchronized
  override fun openSource(): BufferedSource {
    check(!closed) { "closed" }
    return source!!
  }
}
