/*
 * InputStream wrapper that forwards each call to the wrapped stream and tracks end of stream.
 * available() reports a fixed large count until a read returns -1, and then reports 0; skip and
 * close pass straight through and leave the count unchanged.
 */
package app.image.cache

import java.io.InputStream

class EofTrackingInputStream(private val input: InputStream) : InputStream() {
  private var remaining = 1073741824

  override fun available() = remaining

  override fun close() = input.close()

  override fun read(): Int {
    return input.read().apply { if (this == -1) remaining = 0 }
  }

  override fun skip(n: Long): Long {
    return input.skip(n)
  }

    override fun read(b: ByteArray?): Int{
        return input.read(b).apply {
            if (this == -1) remaining = 0
        }
    }

    override fun read(b: ByteArray?, off: Int, len: Int): Int{
        return input.read(b, off, len).apply {
            if (this == -1) remaining = 0
        }
    }
}
