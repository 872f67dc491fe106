/*
 * Describes a single win, covering when, which prize, by whom, the reward type and display text,
 * and parcels it for Android. The nullable reward type is written as a 0/1 flag followed by the
 * enum constant's name. WinnerCreator reads the fields in write order and turns the name back into
 * a ClawCount with valueOf.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable
import app.model.ClawCount

class Winner(val wonAt: String,
             val prizeName: String?,
             val username: String,
             val rewardType: ClawCount?,
             val description: String?,
             val imageUrl: String?) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeString(wonAt)
      writeString(prizeName)
      writeString(username)
      if (rewardType == null) {
        writeInt(0)
      } else {
        writeInt(1)
        // Because the name is stored, valueOf on read throws IllegalArgumentException if no
        // constant has that name.
        writeString(rewardType.name)
      }
      writeString(description)
      writeString(imageUrl)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Winner> = WinnerCreator()
  }

  class WinnerCreator : Parcelable.Creator<Winner> {
    override fun createFromParcel(src: Parcel): Winner {
      return Winner(src.readString()!!, src.readString(), src.readString()!!,
              if (src.readInt() == 0) { null } else { ClawCount.valueOf(src.readString()!!)},
              src.readString(), src.readString())
    }

    override fun newArray(arrayLength: Int): Array<Winner?> {
      return arrayOfNulls(arrayLength)
    }
  }
}
