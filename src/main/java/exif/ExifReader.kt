/*
 * Opens the file's EXIF data once, at construction, so a missing or unreadable file fails there
 * and not in getOrientation.
 */
package exif

import android.media.ExifInterface

/** Reads the EXIF metadata of the image file at [path]. */
class ExifReader(path: String) {

    private val exif = ExifInterface(path)

    /** The EXIF orientation tag (an ExifInterface.ORIENTATION_* value), or [default] when absent. */
    fun getOrientation(default: Int): Int =
        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, default)
}
