/*
 * Carries a queued user's id and optional profile URL across Android parcels, writing and reading
 * the two strings in the same order.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

data class QueueUser(val id: String, val profileUrl: String?) : Parcelable {

  /**
   * The id must be present, because !! throws on null, while a null profileUrl comes back as null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)
      writeString(profileUrl)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<QueueUser> {
    override fun createFromParcel(parcel: Parcel): QueueUser {
      return QueueUser(parcel)
    }

    override fun newArray(size: Int): Array<QueueUser?> {
      return arrayOfNulls(size)
    }
  }
}
