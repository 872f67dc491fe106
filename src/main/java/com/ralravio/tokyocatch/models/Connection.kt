/*
 * Describes a link between two streams, with a crane number, an arm direction and two optional
 * timings, and makes it Parcelable.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable
import app.model.Side

data class Connection(
    val stream1: String,
    val stream2: String,
    val craneNumber: Int,
    val armDirection: Side,
    val craneUpTime: Int?,
    val craneSideTimer: Int?
) : Parcelable {
    /**
     * Must read in writeToParcel's order. Each optional Int is preceded by a 1 or 0 flag, and its
     * value is read only after a 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        Side.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stream1)
        parcel.writeString(stream2)
        parcel.writeInt(craneNumber)
        // Stored by enum name, which Side.valueOf turns back on read. A name matching no Side
        // constant throws.
        parcel.writeString(armDirection.name)
        // With craneUpTime 30 this writes 1 then 30; with null it writes only 0.
        craneUpTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(craneUpTime)
        } ?: run {
            parcel.writeInt(0)
        }
        craneSideTimer?.let {
            parcel.writeInt(1)
            parcel.writeInt(craneSideTimer)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Connection> {
        override fun createFromParcel(parcel: Parcel): Connection {
            return Connection(parcel)
        }

        override fun newArray(size: Int): Array<Connection?> {
            return arrayOfNulls(size)
        }
    }
}
