/*
 * Carries a shipped box's weight, tracking fields and won prizes across Android parcels.
 * writeToParcel writes the fields in a fixed order with the prize count ahead of the prizes, and
 * ShippedBoxCreator reads them back in that same order, rebuilding each prize with
 * WonPrize.CREATOR.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

data class ShippedBox(val totalGrams: Double,
                      val trackingNumber: String?,
                      val trackingUrl: String?,
                      val wonPrizes: List<WonPrize>) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.let {
      it.writeDouble(totalGrams)
      it.writeString(trackingNumber)
      it.writeString(trackingUrl)
      // The count tells the reader how many prizes follow; with an empty list it writes 0 and no
      // prize data.
      it.writeInt(wonPrizes.size)
      wonPrizes.forEach { it.writeToParcel(out, flags) }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ShippedBox> = ShippedBoxCreator()
  }

  class ShippedBoxCreator : Parcelable.Creator<ShippedBox> {
    override fun createFromParcel(parcel: Parcel): ShippedBox {
      return ShippedBox(parcel.readDouble(), parcel.readString(), parcel.readString(),
          parcel.readInt().let { wonPrizesSize ->
            ArrayList<WonPrize>(wonPrizesSize).also {
              for (j in 0 until wonPrizesSize) {
                it.add(WonPrize.CREATOR.createFromParcel(parcel))
              }
            }
          })
    }

    override fun newArray(arrayLength: Int): Array<ShippedBox?> {
      return arrayOfNulls(arrayLength)
    }
  }
}
