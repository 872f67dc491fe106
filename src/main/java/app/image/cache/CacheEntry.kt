/*
 * Base type for closable cache entries that expose an optional snapshot and a readable source.
 */
package app.image.cache

import okio.BufferedSource
import java.io.Closeable

abstract class CacheEntry : Closeable {

  abstract val snapshot: Snapshot?

  abstract fun openSource(): BufferedSource

  abstract class Snapshot
}
