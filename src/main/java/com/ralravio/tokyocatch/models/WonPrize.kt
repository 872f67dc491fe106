/*
 * Represents a prize the user won, with its timestamps, state flags and nested Prize, and parcels
 * it for Android. writeToParcel writes the constructor fields in order, with booleans as 1 or 0,
 * and hands the parcel to Prize last. WonPrizeCreator reads in the same order and lets
 * Prize.CREATOR consume what remains.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

data class WonPrize(val id: String,
                    val createdAt: String,
                    val expiresAt: String,
                    val isExpired: Boolean,
                    val freeShippingEnabled: Boolean,
                    val readyForCheckout: Boolean,
                    val prize: Prize) : Parcelable {
  /**
   * This and the two flags below are declared in the body, so the data class equals, hashCode and
   * copy leave them out, and they are not parceled; a rebuilt copy starts with each set to false.
   */
  var selected: Boolean = false

  /** Whether the prize was won in a ticket play or a gem play; the list shows the matching icon. */
  var ticketPrize: Boolean = false
  var gemPrize: Boolean = false

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.let {
      it.writeString(id)
      it.writeString(createdAt)
      it.writeString(expiresAt)
      it.writeInt(if (isExpired) 1 else 0)
      it.writeInt(if (freeShippingEnabled) 1 else 0)
      it.writeInt(if (readyForCheckout) 1 else 0)
      prize.writeToParcel(it, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WonPrize> = WonPrizeCreator()

    @JvmField
    var defaultLimit = 8
  }

  class WonPrizeCreator : Parcelable.Creator<WonPrize> {
    override fun createFromParcel(parcel: Parcel): WonPrize {
      return WonPrize(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt() != 0,
              parcel.readInt() != 0, parcel.readInt() != 0, Prize.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(arrayLength: Int): Array<WonPrize?> {
      return arrayOfNulls(arrayLength)
    }
  }
}
