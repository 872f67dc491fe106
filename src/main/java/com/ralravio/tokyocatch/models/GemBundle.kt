/*
 * Describes a gem bundle offered for sale and makes it Parcelable. It holds texts, a regular and
 * an optional discounted Bill price, currency, gem count, promotion flag, theme, store id and
 * optional raw JSON. writeToParcel and CREATOR.createFromParcel share one field order, and
 * discountedPrice is preceded by a 0/1 presence int. Bill and GemBundleTheme are written by their
 * own Parcelable code.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

data class GemBundle (
    val id: String,
    val name: String,
    val shortDescription: String,
    val price: Bill,
    val discountedPrice: Bill?,
    val currency: String,
    val gems: Int,
    val promoted: Boolean,
    val theme: GemBundleTheme,
    val playStoreId: String,
    var originalJson: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.shortDescription)
        this.price.writeToParcel(dest, flags)
        // A 0 means no discounted price and a 1 means a Bill block follows. The reader checks this
        // before calling Bill.CREATOR.
        if (this.discountedPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.discountedPrice.writeToParcel(dest, flags)
        }
        dest.writeString(this.currency)
        dest.writeInt(this.gems)
        dest.writeInt(if (this.promoted) 1.toInt() else 0.toInt())
        this.theme.writeToParcel(dest, flags)
        dest.writeString(this.playStoreId)
        // originalJson may be null, and it is the last field, read back without !!.
        dest.writeString(this.originalJson)
    }

    companion object CREATOR : Parcelable.Creator<GemBundle> {

        override fun createFromParcel(parcel: Parcel): GemBundle {
            // This works only because Kotlin evaluates constructor arguments left to right,
            // matching the write order. The inline readInt for discountedPrice must stay directly
            // after the price Bill.
            return GemBundle(parcel.readString()!!
                    , parcel.readString()!!
                    , parcel.readString()!!
                    , Bill.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null as Bill? else Bill.CREATOR.createFromParcel(parcel)
                    , parcel.readString()!!
                    , parcel.readInt()
                    , parcel.readInt() != 0
                    , GemBundleTheme.CREATOR.createFromParcel(parcel)
                    , parcel.readString()!!
                    , parcel.readString())
        }

        override fun newArray(size: Int): Array<GemBundle?> {
            return arrayOfNulls(size)
        }
    }
}
