// Stand-in for the image loader library's internal closeQuietly helper (coil, R8-merged into this package).
package app.image.cache

import java.io.Closeable

internal fun Closeable.closeQuietly() {
  try {
    close()
  } catch (e: RuntimeException) {
    throw e
  } catch (_: Exception) {
  }
}
