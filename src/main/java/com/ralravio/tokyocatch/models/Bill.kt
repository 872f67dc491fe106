/*
 * Pairs a display string with its numeric text and is Parcelable, writing both strings in order.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

data class Bill(
    val formatted: String,
    val formattedValue: String
) : Parcelable {
    /**
     * Parsed at construction, so a formattedValue that is not a plain number, such as "1,200",
     * throws NumberFormatException.
     */
    val numericValue: Double = formattedValue.toDouble()

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formatted)
        parcel.writeString(formattedValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bill> {
        override fun createFromParcel(parcel: Parcel): Bill {
            return Bill(parcel)
        }

        override fun newArray(size: Int): Array<Bill?> {
            return arrayOfNulls(size)
        }
    }
}
