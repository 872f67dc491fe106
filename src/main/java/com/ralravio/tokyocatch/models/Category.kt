/*
 * Carries a category's id and name between screens as a Parcelable; the parcel constructor reads
 * the two strings in the order writeToParcel writes them, so both must change together.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A prize category (id and display name). Data-class equality on both fields is what the home
 * screen relies on to keep each category once in its tab list.
 */
data class Category(val id: String, val name: String) : Parcelable {

    /**
     * A null string in the parcel throws NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category = Category(parcel)

        override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
    }
}
