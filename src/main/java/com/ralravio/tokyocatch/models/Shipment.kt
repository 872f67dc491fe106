/*
 * Models a user's shipping order and flattens it into a Parcel. writeToParcel writes the scalar
 * fields, then the box count, then each box, and the parcel constructor reads them back in that
 * same order, rebuilding the boxes through ShippedBox.CREATOR. updatedAt and trackingNumber are
 * not stored: they are computed from the other fields on every read.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable
import com.ralravio.tokyocatch.R

/**
 * One shipping order of the user: its status, dates, the destination line shown in the history
 * and the boxes it was shipped in. Parcelable so it can travel inside a [Notification] and to the
 * shipment detail screen.
 */
data class Shipment(
    val id: String,
    val name: String,
    val status: Status,
    val createdAt: String,
    val cancelledAt: String?,
    val fulfilledAt: String?,
    val destination: String,
    val shippedBoxes: List<ShippedBox>
) : Parcelable {

    /** Order state as shown to the user, with its label and the background of that label. */
    enum class Status(val titleRes: Int, val backgroundRes: Int) {
        PENDING(R.string.shipment_status_pending, R.drawable.shipment_status_pending),
        SHIPPED(R.string.shipment_status_shipped, R.drawable.shipment_status_shipped),
        CANCELED(R.string.shipment_status_canceled, R.drawable.shipment_status_canceled)
    }

    /** When the order last changed: fulfilled, else cancelled, else created. */
    val updatedAt: String
        get() = fulfilledAt ?: cancelledAt ?: createdAt

    /** The tracking numbers of the shipped boxes, comma-separated; empty before any box shipped. */
    val trackingNumber: String
        get() = shippedBoxes.mapNotNull { it.trackingNumber }.joinToString(", ")

    /** Fields are read in the order [writeToParcel] writes them. */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Status.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        ArrayList<ShippedBox>().also { boxes ->
            repeat(parcel.readInt()) { boxes.add(ShippedBox.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The status travels as its enum name and comes back through Status.valueOf, so a parcel
        // holding a name that no constant has makes the reader throw IllegalArgumentException.
        parcel.writeString(status.name)
        parcel.writeString(createdAt)
        // The two optional dates may be written as null, and the reader reads them back without
        // !!, so they stay null.
        parcel.writeString(cancelledAt)
        parcel.writeString(fulfilledAt)
        parcel.writeString(destination)
        // The count goes first so the reader knows how many boxes follow.
        parcel.writeInt(shippedBoxes.size)
        // Each box writes itself with the same flags; two boxes give the int 2 followed by both
        // boxes' fields, which the reader's repeat consumes.
        shippedBoxes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Shipment> {
        override fun createFromParcel(parcel: Parcel): Shipment = Shipment(parcel)

        override fun newArray(size: Int): Array<Shipment?> = arrayOfNulls(size)
    }
}
