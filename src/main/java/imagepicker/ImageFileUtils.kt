package imagepicker

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface

import com.ichigo.image_picker.data.MediaFile
import com.ralravio.tokyocatch.composable.profile.edit.ProfileEditScreenActivity

import logging.ErrorLogger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Utility object that creates and copies image files.
 */
internal object ImageFileUtils {

    /**
     * Creates a temporary image file.
     *
     * @param context The application context.
     * @return The temporary image file together with its uri.
     */
    @Throws(IOException::class)
    fun createTempImageFile(context: Context): MediaFile {
        // Same cache subdirectory as copyUriToCache, so both helpers write into one folder.
        val storageDir = File(context.cacheDir, "IchigoImage")

        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }

        // createTempFile appends a random part after the timestamp prefix, so two calls in the
        // same millisecond still get distinct names.
        val tempFile = File.createTempFile(
            "i_i_${System.currentTimeMillis()}",
            ".jpg",
            storageDir
        )

        val applicationId = context.applicationContext.packageName
        // The authority must match a FileProvider declared for this package with this suffix, or
        // getUriForFile throws.
        val fileUri = FileProvider.getUriForFile(
            context,
            "$applicationId.ichigo_image_picker.fileprovider",
            tempFile
        )

        return MediaFile(
            uri = fileUri,
            file = tempFile
        )
    }

    /**
     * Copies the orientation corrected version of the given image file
     * into a directory of the public Pictures folder.
     *
     * @param originalImageFile image file to copy.
     * @param directoryName public Gallery storage directory name that we want to save the image.
     * @return Path of the stored image file.
     */
    @Throws(IOException::class)
    fun copyToPublicPictures(originalImageFile: File, directoryName: String): String {
        // Decoding first means the saved copy is re-encoded pixels with orientation applied, not
        // the original bytes.
        val decodedOrientationCorrectedBitmap = decodeOriented(originalImageFile)

        val targetDirectory = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            directoryName
        )

        if (!targetDirectory.exists()) {
            targetDirectory.mkdirs()
        }

        // Reuses the source name; createNewFile leaves an existing file in place and the stream
        // then overwrites it.
        val outputFile = File(targetDirectory, originalImageFile.name)
        outputFile.createNewFile()

        val outputStream = FileOutputStream(outputFile)
        // Quality 100 is the maximum JPEG quality, so the copy is usually larger than the source.
        decodedOrientationCorrectedBitmap.compress(
            Bitmap.CompressFormat.JPEG,
            100,
            outputStream
        )
        outputStream.close()

        ErrorLogger.log("Copied image to public gallery: ${outputFile.path}")
        return outputFile.path
    }

    /**
     * Stores the orientation corrected image in the MediaStore images
     * collection under Pictures/[directoryName].
     *
     * @return Path of the inserted content uri.
     */
    @Throws(IOException::class)
    fun copyToGallery(context: Context, originalImageFile: File, directoryName: String): String {
        val decodedOrientationCorrectedBitmap = decodeOriented(originalImageFile)

        val resolver = context.contentResolver
        val record = ContentValues()

        record.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, originalImageFile.name)
        // video/mp4 - video
        // image/jpg - image
        // audio/mp3 - audio
        record.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpg")
        // RELATIVE_PATH makes MediaStore place the item under Pictures/directoryName.
        record.put(
            MediaStore.Images.ImageColumns.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + "/" + directoryName
        )

        // insert can return null, and the following non-null assertion then throws.
        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, record)

        val imageOutStream = resolver.openOutputStream(imageUri!!)!!
        decodedOrientationCorrectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, imageOutStream)
        imageOutStream.close()

        ErrorLogger.log("Copied image to public gallery: ${imageUri.path}")
        // Returns the content uri path, not a file system path.
        return imageUri.path!!
    }

    /**
     * Copies the content of the given [uri] into a new file
     * in the cache directory.
     *
     * @param activity activity whose content resolver and cache directory are used.
     * @param uri target [Uri] before processing.
     * @return The copied [File].
     */
    @Throws(IOException::class)
    fun copyUriToCache(activity: ProfileEditScreenActivity, uri: Uri): File {
        // Create file according to the Uri
        val input = activity.contentResolver.openInputStream(uri)
            ?:throw IOException("Could not open input stream for a file: $uri")

        val outputDir = File(activity.cacheDir, "IchigoImage")

        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        // Process file name with real extension.
        val prefix = "i_i_".plus(System.currentTimeMillis())

        // Content uris carry no reliable extension, so it comes from the resolver's MIME type;
        // other uris use the path suffix. Either branch may yield null.
        val extension: String? =
            if (uri.scheme.equals(ContentResolver.SCHEME_CONTENT)) {
                MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.contentResolver.getType(uri))
            } else {
                uri.path?.let { path ->
                    MimeTypeMap.getFileExtensionFromUrl(
                        Uri.fromFile(
                            File(path)
                        ).toString()
                    )
                }
            }

        // With a null extension the name ends in ".null".
        val newUri = File("$outputDir", String.format("%s.%s", prefix, extension))
        newUri.createNewFile()

        // Copy errors are only printed; the file is still returned, possibly empty or partial, and
        // streams stay open after a failure.
        try {
            val outputStream = FileOutputStream(newUri)
            val buffer = ByteArray(1024)
            var length: Int = input.read(buffer)
            // Stops when read returns -1 at end of stream.
            while (length > 0) {
                outputStream.write(buffer, 0, length)
                length = input.read(buffer)
            }
            outputStream.close()
            input.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return newUri
    }

    /**
     * Decodes the Exif Orientation value inside the original image meta data
     * and orient corrects the image, finally returns the bitmap.
     *
     * @param file that will be processed.
     * @return orientation corrected [Bitmap].
     */
    @Throws(IOException::class)
    fun decodeOriented(file: File): Bitmap {
        val exifReader = ExifInterface(file.path)
        // Exif orientation, defaulting to 1 (normal) when the tag is absent; codes 5 and 7 are
        // left unhandled and the bitmap is returned as decoded.
        val orientation = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
        // decodeFile returns null for undecodable files, which fails at the non-null Bitmap use.
        var decodedBitmap = BitmapFactory.decodeFile(file.path)

        when (orientation) {
            2 -> {
                decodedBitmap = flipBitmap(decodedBitmap, flipX = true, flipY = false)
            }

            3 -> {
                decodedBitmap = rotateBitmap(decodedBitmap, 180f)
            }

            4 -> {
                decodedBitmap = flipBitmap(decodedBitmap, flipX = false, flipY = true)
            }

            6 -> {
                decodedBitmap = rotateBitmap(decodedBitmap, 90f)
            }

            8 -> {
                decodedBitmap = rotateBitmap(decodedBitmap, 270f)
            }
        }
        return decodedBitmap
    }

    /**
     * Flips given [bitmap] on the parameter axes.
     * @param bitmap to flip.
     * @param flipX define horizontal flip.
     * @param flipY define vertical flip.
     * @return Flipped [bitmap].
     */
    fun flipBitmap(
        bitmap: Bitmap,
        flipX: Boolean,
        flipY: Boolean
    ): Bitmap {
        val matrix = Matrix()
        // A scale of -1 mirrors that axis; flipping both equals a 180 degree rotation.
        matrix.preScale(
            if (flipX) -1f else 1f,
            if (flipY) -1f else 1f
        )
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }

    /**
     * Rotates given [bitmap].
     * @param bitmap to rotate.
     * @param degrees degree value that will define rotation.
     * @return rotated [bitmap].
     */
    fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
        val rotationMatrix = Matrix()
        rotationMatrix.postRotate(degrees)
        // For 90 or 270 degrees createBitmap swaps width and height in the result; the final true
        // enables bilinear filtering.
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            rotationMatrix,
            true
        )
    }
}
