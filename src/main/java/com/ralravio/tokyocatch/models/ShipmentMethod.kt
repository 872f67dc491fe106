package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.b_2

/**
 * The free-shipping availability is an int in memory but a string in the parcel, converted through
 * b_2 both ways.
 */
data class ShipmentMethod(
  val id: String,
  var totalWeightInGrams: Double,
  var fee: String,
  var dateToFreeShipment: String,
  var freeShippingAvailability: Int,
  var isPaidShipmentChosen: Boolean,
  val boxes: MutableList<ShippedBox>
) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readDouble(),
    parcel.readString()!!,
    parcel.readString()!!,
    b_2.l(parcel.readString()!!),
    parcel.readInt() != 0,
    mutableListOf<ShippedBox>().also { boxes ->
      val size = parcel.readInt()
      repeat(size) { boxes.add(ShippedBox.CREATOR.createFromParcel(parcel)) }
    }
  )

  // The availability is shown by its name rather than its numeric code.
  override fun toString(): String {
    return "ShipmentMethod(id=$id, totalWeightInGrams=$totalWeightInGrams, fee=$fee, " +
      "dateToFreeShipment=$dateToFreeShipment, " +
      "freeShippingAvailability=${b_2.j(freeShippingAvailability)}, " +
      "isPaidShipmentChosen=$isPaidShipmentChosen, boxes=$boxes)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)
      writeDouble(totalWeightInGrams)
      writeString(fee)
      writeString(dateToFreeShipment)
      // The availability is written as a string, so the read side converts it back to the int
      // code.
      writeString(b_2.g(freeShippingAvailability))
      writeInt(if (isPaidShipmentChosen) 1 else 0)
      writeInt(boxes.size)
      boxes.forEach {
        it.writeToParcel(parcel, flags)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ShipmentMethod> {
    override fun createFromParcel(parcel: Parcel): ShipmentMethod {
      return ShipmentMethod(parcel)
    }

    override fun newArray(size: Int): Array<ShipmentMethod?> {
      return arrayOfNulls(size)
    }
  }
}
