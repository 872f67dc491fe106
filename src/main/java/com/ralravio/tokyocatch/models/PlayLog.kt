/*
 * Carries one play record across Android parcels; the Parcel constructor must consume values in
 * the same order writeToParcel emits them, since the parcel holds no field names.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

import app.model.MatchState

data class PlayLog(
  val id: String,
  var machine: String,
  var startedAt: String?,
  val gems: Int?,
  var won: Boolean,
  var status: MatchState?,
  val queuedAt: String?,
  val dequeuedAt: String?,
  val statusUpdatedAt: String?,
  val stream1RecordingUrl: String?
) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readInt() != 0,
    if (parcel.readInt() == 0) null else MatchState.valueOf(parcel.readString()!!),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)
      writeString(machine)
      writeString(startedAt)
      // Nullable gems get a presence int first: 5 writes 1 then 5, while null writes just 0, which
      // the reader turns back into null.
      gems?.let {
        writeInt(1)
        writeInt(it)
      } ?: writeInt(0)
      writeInt(if (won) 1 else 0)
      // The status travels as its enum name after a presence int, and the reader rebuilds it with
      // MatchState.valueOf.
      status?.let {
        writeInt(1)
        writeString(it.name)
      } ?: writeInt(0)
      // These four nullable strings need no marker because writeString and readString carry null
      // themselves.
      writeString(queuedAt)
      writeString(dequeuedAt)
      writeString(statusUpdatedAt)
      writeString(stream1RecordingUrl)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PlayLog> {
    override fun createFromParcel(parcel: Parcel): PlayLog {
      return PlayLog(parcel)
    }

    override fun newArray(size: Int): Array<PlayLog?> {
      return arrayOfNulls(size)
    }
  }
}
