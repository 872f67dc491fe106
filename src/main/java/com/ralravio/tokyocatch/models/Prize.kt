/*
 * Carries a prize across Android parcels, including its optional brand and its category list. The
 * status label is an Int in memory but a name in the parcel, converted through
 * PrizeStatusLabelNames. Field order in writeToParcel and in the Parcel constructor must stay
 * identical.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

import prize.PrizeStatusLabelNames

data class Prize(
  val id: String,
  val title: String,
  val imageUrl: String,
  val wonPrizeImageUrl: String,
  val prizeStatusLabel: Int,
  val description: String,
  val dimensions: String,
  val weightInGrams: Double,
  val createdAt: Long,
  val brand: Brand?,
  val categories: List<Category>,
  val trendiness: Int
) : Parcelable {

  /**
   * Computed from weightInGrams at construction and never parcelled: 850.0 gives "850grams", while
   * 2500.0 divides to 2.5 and truncates to "2kgs".
   */
  val weightLabel = if (weightInGrams < 1000) "${weightInGrams.toInt()}grams" else
    "${weightInGrams.div(other = 1000).toInt()}kgs"

  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    PrizeStatusLabelNames.valueOf(parcel.readString()!!),
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readDouble(),
    parcel.readLong(),
    if (parcel.readInt() == 0) null else Brand.CREATOR.createFromParcel(parcel),
    mutableListOf<Category>().also { categories ->
      val size = parcel.readInt()
      // Uses the count written by writeToParcel to read that many categories; a count of 0 yields
      // an empty list.
      repeat(size) {
        categories.add(Category.CREATOR.createFromParcel(parcel))
      }
    },
    parcel.readInt()
  )

  // Prizes compare by identity, not by their fields.
  override fun equals(other: Any?): Boolean {
    return super.equals(other)
  }

  override fun hashCode(): Int {
    return super.hashCode()
  }

  // The status label is shown by its name rather than its numeric code.
  override fun toString(): String {
    return "Prize(id=$id, title=$title, imageUrl=$imageUrl, wonPrizeImageUrl=$wonPrizeImageUrl, " +
      "prizeStatusLabel=${PrizeStatusLabelNames.describe(prizeStatusLabel)}, description=$description, " +
      "dimensions=$dimensions, weightInGrams=$weightInGrams, createdAt=$createdAt, brand=$brand, " +
      "categories=$categories, trendiness=$trendiness)"
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeString(id)
      writeString(title)
      writeString(imageUrl)
      writeString(wonPrizeImageUrl)
      // Written as a name string so the read side can restore the Int through
      // PrizeStatusLabelNames.valueOf.
      writeString(PrizeStatusLabelNames.nameOf(prizeStatusLabel))
      writeString(description)
      writeString(dimensions)
      writeDouble(weightInGrams)
      writeLong(createdAt)
      // A 1 or 0 marker precedes the brand so the reader knows whether Brand should parse
      // anything.
      brand?.let {
        writeInt(1)
        it.writeToParcel(this, flags)
      } ?: writeInt(0)
      // The size comes before the categories so the reader knows how many to consume before it
      // reaches trendiness.
      writeInt(categories.size)
      categories.forEach {
        it.writeToParcel(parcel, flags)
      }
      writeInt(trendiness)
    }
  }

  companion object CREATOR : Parcelable.Creator<Prize> {

    override fun createFromParcel(parcel: Parcel): Prize {
      return Prize(parcel)
    }

    override fun newArray(size: Int) = arrayOfNulls<Prize>(size)
  }
}
