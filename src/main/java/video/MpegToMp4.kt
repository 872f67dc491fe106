/*
 * Exposes the converter to Java as static methods of a class named MpegToMp4. convertMpegToMp4
 * picks the files, runs remux on a worker thread and posts the outcome to the main looper. remux
 * copies samples from the extractor to the muxer, and toCodecFlags translates each sample's flags.
 */
@file:JvmName("MpegToMp4")

package video

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import timber.log.Timber
import java.io.File
import java.nio.ByteBuffer
import kotlin.concurrent.thread

/**
 * Rewrites a recorded MPEG (transport stream) video as an MP4 file without re-encoding: the audio
 * and video tracks are copied sample by sample with the platform's extractor and muxer. files[0]
 * is the source and files[1] the MP4 to write; an MP4 that already exists is reused. Runs on its
 * own thread and then calls [onSuccess] or, when the conversion fails, [onFailure] on the main
 * thread (both touch the screen that asked).
 */
fun convertMpegToMp4(files: Array<File>, onSuccess: () -> Unit, onFailure: () -> Unit) {
    // files needs at least two entries; fewer throws on the caller's thread before any work
    // starts.
    val source = files[0]
    val target = files[1]
    thread(name = "mpeg-to-mp4") {
        val converted = try {
            // Any non-empty target counts as done without opening the source; a zero-length
            // leftover, such as the one left when no track was kept, is converted again.
            if (target.exists() && target.length() > 0) true else remux(source, target)
        } catch (e: Exception) {
            Timber.e(e)
            // A half-written target is removed so the size check above won't take it for a
            // finished file next time.
            target.delete()
            false
        }
        android.os.Handler(android.os.Looper.getMainLooper()).post { if (converted) onSuccess() else onFailure() }
    }
}

private fun remux(source: File, target: File): Boolean {
    target.parentFile?.mkdirs()
    val extractor = MediaExtractor()
    var muxer: MediaMuxer? = null
    try {
        extractor.setDataSource(source.absolutePath)
        val output = MediaMuxer(target.absolutePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        muxer = output
        val trackMap = HashMap<Int, Int>()
        // Starts at 1,048,576 bytes and grows to the largest KEY_MAX_INPUT_SIZE of a kept track;
        // for example, a track declaring 2,000,000 raises it to that.
        var bufferSize = 1 shl 20
        for (index in 0 until extractor.trackCount) {
            val format = extractor.getTrackFormat(index)
            val mime = format.getString(android.media.MediaFormat.KEY_MIME) ?: continue
            if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
            extractor.selectTrack(index)
            // The map is needed because skipped tracks shift the numbering: extractor tracks 0
            // (data), 1 (video) and 2 (audio) become muxer tracks 0 and 1, stored as 1 to 0 and 2
            // to 1.
            trackMap[index] = output.addTrack(format)
            if (format.containsKey(android.media.MediaFormat.KEY_MAX_INPUT_SIZE)) {
                bufferSize = maxOf(bufferSize, format.getInteger(android.media.MediaFormat.KEY_MAX_INPUT_SIZE))
            }
        }
        // With no audio or video, the muxer is never started; the finally block still releases
        // both objects, and the caller reports failure.
        if (trackMap.isEmpty()) return false
        output.start()
        val buffer = ByteBuffer.allocate(bufferSize)
        val info = MediaCodec.BufferInfo()
        while (true) {
            // The same buffer is refilled from offset 0 each time; a negative size marks the end
            // of all selected tracks.
            val size = extractor.readSampleData(buffer, 0)
            if (size < 0) break
            val track = trackMap[extractor.sampleTrackIndex]
            if (track != null) {
                info.set(0, size, extractor.sampleTime, toCodecFlags(extractor.sampleFlags))
                output.writeSampleData(track, buffer, info)
            }
            extractor.advance()
        }
        // stop finishes the MP4's index; all tracks had to be added before start, and advance
        // above is what moves the loop on.
        output.stop()
        return true
    } finally {
        extractor.release()
        muxer?.release()
    }
}

/**
 * Only the sync flag carries over, as the key-frame flag; every other extractor flag becomes 0.
 */
private fun toCodecFlags(sampleFlags: Int): Int =
    if (sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
