// Stand-in for okio's Buffer under the name R8 merged it into: hands on to okio.
package fx

class DataBuffer {
    val buffer = okio.Buffer()

    val size: Long
        get() = buffer.size

    fun copyRange(offset: Long, byteCount: Long, out: DataBuffer) {
        buffer.copyTo(out.buffer, offset, byteCount)
    }

    fun exhausted(): Boolean = buffer.exhausted()

    fun readUtf8CodePoint(): Int = buffer.readUtf8CodePoint()
}
