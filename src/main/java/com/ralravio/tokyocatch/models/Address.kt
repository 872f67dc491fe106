/*
 * Holds a postal address with name and phone and derives display strings from its fields. It is
 * Parcelable, writing and reading the ten fields in one fixed order.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

data class Address(
    var firstName: String = "",
    var lastName: String = "",
    var country: String = "",
    var state: String = "",
    var stateCode: String? = null,
    var city: String = "",
    var zip: String = "",
    var address1: String = "",
    var address2: String? = null,
    var phoneNumber: String = ""
) : Parcelable {
    /**
     * Computed once at construction. "1 Main St" plus address2 "Apt 2" gives "1 Main St Apt 2",
     * while a blank address2 is trimmed away, leaving address1.
     */
    val streetAddress = address2?.let { "$address1 $address2".trim() } ?: address1
    val formattedAddress = if (!address2.isNullOrBlank()) {
        "$address1, $address2,\n$city, $state, $country, $zip"
    } else {
        "$address1,\n$city, $state, $country, $zip".let {
            // When every field is empty, the text holds only commas, spaces and a newline, so it
            // collapses to an empty string.
            if (it.replace(",", "").isBlank()) "" else it
        }
    }

    /**
     * Reads in the same order writeToParcel writes. The !! reads throw if a non-null field was
     * written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(country)
        parcel.writeString(state)
        parcel.writeString(stateCode)
        parcel.writeString(city)
        parcel.writeString(zip)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
