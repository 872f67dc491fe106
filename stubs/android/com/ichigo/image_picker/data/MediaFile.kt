// Stand-in for the image-picker library's picked-file record (com.ichigo.image_picker), which no
// registry serves: the content uri of a picked or captured image and its file.
package com.ichigo.image_picker.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class MediaFile(val uri: Uri, val file: File) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeString(file.path)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MediaFile> {
            override fun createFromParcel(source: Parcel): MediaFile = MediaFile(
                source.readParcelable(Uri::class.java.classLoader)!!,
                File(source.readString()!!)
            )

            override fun newArray(size: Int): Array<MediaFile?> = arrayOfNulls(size)
        }
    }
}
