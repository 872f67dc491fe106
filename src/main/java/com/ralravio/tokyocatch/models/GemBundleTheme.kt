/*
 * Holds four optional theme strings for a gem bundle and parcels them in declaration order.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

/**
 * The defaults apply only when the class is constructed directly. createFromParcel passes whatever
 * readString returns, so a null that was written stays null.
 */
data class GemBundleTheme(
    val background: String? = "#6863DD",
    val gemBackground: String? = "#504888",
    val priceBackground: String? = "#FFB100",
    val priceText: String? = "#535353"
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.background)
        dest.writeString(this.gemBackground)
        dest.writeString(this.priceBackground)
        dest.writeString(this.priceText)
    }

    companion object CREATOR : Parcelable.Creator<GemBundleTheme> {
        override fun createFromParcel(parcel: Parcel): GemBundleTheme {
            // background is read first, and the remaining three are read left to right as
            // constructor arguments, following the write order.
            val background = parcel.readString()
            return GemBundleTheme(background, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<GemBundleTheme?> {
            return arrayOfNulls(size)
        }
    }
}
