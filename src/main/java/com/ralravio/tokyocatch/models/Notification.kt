/*
 * Carries a notification across Android parcels: the four strings go first, in declaration order,
 * then each optional nested prize or shipment behind a 1 or 0 presence marker.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

data class Notification(
  val id: String,
  val type: String,
  val createdAt: String,
  val viewedAt: String,
  val wonPrize: WonPrize?,
  val order: Shipment?
) : Parcelable {

  /**
   * Reads values in exactly the order writeToParcel writes them; the !! makes a missing string
   * throw, and a 0 marker skips the nested read entirely.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    if (parcel.readInt() == 0) null else WonPrize.CREATOR.createFromParcel(parcel),
    if (parcel.readInt() == 0) null else Shipment.CREATOR.createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)
      writeString(type)
      writeString(createdAt)
      writeString(viewedAt)
      // A null prize writes only 0, so the reader's readInt decides whether WonPrize consumes any
      // bytes.
      wonPrize?.let {
        writeInt(1)
        it.writeToParcel(this, flags)
      } ?: writeInt(0)
      order?.let {
        writeInt(1)
        it.writeToParcel(this, flags)
      } ?: writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Notification> {
    override fun createFromParcel(parcel: Parcel): Notification {
      return Notification(parcel)
    }

    override fun newArray(size: Int): Array<Notification?> {
      return arrayOfNulls(size)
    }
  }
}
