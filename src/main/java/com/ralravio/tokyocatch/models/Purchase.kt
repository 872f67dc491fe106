/*
 * Carries a purchase across Android parcels. Its Int status becomes a name through
 * PurchaseStatusNames on write and is turned back on read. The bill and gem bundle are nested by
 * delegating to their own parcel code.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

import purchase.PurchaseStatusNames

data class Purchase(
  val id: String,
  val name: String,
  val status: Int,
  val description: String,
  val createdAt: String,
  val invoiceUrl: String,
  val amount: Bill,
  val gemBundle: GemBundle
) : Parcelable {

  /**
   * Consumes values in writeToParcel's order; any null string hits !! and throws.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    PurchaseStatusNames.valueOf(parcel.readString()!!),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    Bill.CREATOR.createFromParcel(parcel),
    GemBundle.CREATOR.createFromParcel(parcel)
  )

  // The status is shown by its name rather than its numeric code.
  override fun toString(): String {
    return "Purchase(id=$id, name=$name, status=${PurchaseStatusNames.describe(status)}, " +
      "description=$description, createdAt=$createdAt, invoiceUrl=$invoiceUrl, amount=$amount, " +
      "gemBundle=$gemBundle)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)
      writeString(name)
      writeString(PurchaseStatusNames.nameOf(status))
      writeString(description)
      writeString(createdAt)
      writeString(invoiceUrl)
      // Amount and gem bundle are non-null, so they are written with no presence marker, and the
      // reader always parses a Bill and then a GemBundle at this point.
      amount.writeToParcel(this, flags)
      gemBundle.writeToParcel(this, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Purchase> {
    override fun createFromParcel(parcel: Parcel): Purchase {
      return Purchase(parcel)
    }

    override fun newArray(size: Int): Array<Purchase?> {
      return arrayOfNulls(size)
    }
  }

}
