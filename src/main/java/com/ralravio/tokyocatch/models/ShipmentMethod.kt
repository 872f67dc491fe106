package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable
import type.FreeShippingAvailability

/**
 * The free-shipping availability is an enum in memory and its name in the parcel.
 */
data class ShipmentMethod(
  val id: String,
  var totalWeightInGrams: Double,
  var fee: String,
  var dateToFreeShipment: String,
  var freeShippingAvailability: FreeShippingAvailability,
  var isPaidShipmentChosen: Boolean,
  val boxes: MutableList<ShippedBox>
) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readDouble(),
    parcel.readString()!!,
    parcel.readString()!!,
    FreeShippingAvailability.valueOf(parcel.readString()!!),
    parcel.readInt() != 0,
    mutableListOf<ShippedBox>().also { boxes ->
      val size = parcel.readInt()
      repeat(size) { boxes.add(ShippedBox.CREATOR.createFromParcel(parcel)) }
    }
  )

  /**
   * How the selected prizes can ship: 3 when free shipping is unavailable (paid shipping is
   * required), 2 while free shipping unlocks only later ([dateToFreeShipment] is ahead), 1 when
   * free shipping is ready, 0 for an unknown availability.
   */
  val selectedMethod: Int
    get() = when {
      freeShippingAvailability == FreeShippingAvailability.UNAVAILABLE -> 3
      freeShippingAvailability == FreeShippingAvailability.UNKNOWN__ -> 0
      app.crane.state.DateFormatter.daysUntil(dateToFreeShipment) > 0 -> 2
      else -> 1
    }

  // The availability is shown by its name rather than its numeric code.
  override fun toString(): String {
    return "ShipmentMethod(id=$id, totalWeightInGrams=$totalWeightInGrams, fee=$fee, " +
      "dateToFreeShipment=$dateToFreeShipment, " +
      "freeShippingAvailability=$freeShippingAvailability, " +
      "isPaidShipmentChosen=$isPaidShipmentChosen, boxes=$boxes)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)
      writeDouble(totalWeightInGrams)
      writeString(fee)
      writeString(dateToFreeShipment)
      // The availability is written as its name, so the read side converts it back with valueOf.
      writeString(freeShippingAvailability.name)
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
