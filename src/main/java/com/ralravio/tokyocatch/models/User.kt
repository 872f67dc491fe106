/*
 * Holds a user's profile, currency counts, login links, optional address and newsletter choice,
 * and moves it across Android parcels. writeToParcel writes each field in constructor order, with
 * booleans as 1 or 0 and the address behind a 0/1 presence flag. UserCreator reads the same
 * sequence back, so a change to one side must be matched on the other.
 */
package com.ralravio.tokyocatch.models

import android.os.Parcel
import android.os.Parcelable

data class User(val id: String,
                var firstName: String,
                var tutorialPlaysRemaining: Int,
                var lastName: String,
                var username: String,
                var email: String,
                var avatarUrl: String,
                var isConnectedToFacebook: Boolean,
                var isConnectedToGoogle: Boolean,
                var gems: Int,
                var ticket: Int,
                var address: Address?,
                var newsletterConsent: Boolean) : Parcelable {

  /**
   * Computed once at construction, so later changes to firstName or lastName leave it unchanged;
   * with firstName "Sam" and an empty lastName, trim gives "Sam".
   */
  val fullName: String = "$firstName $lastName".trim()
  /**
   * Also fixed at construction, so assigning address later leaves it unchanged.
   */
  val formattedAddress: String = "${address?.firstName} ${address?.lastName}".trim()

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(id)
      writeString(firstName)
      writeInt(tutorialPlaysRemaining)
      writeString(lastName)
      writeString(username)
      writeString(email)
      writeString(avatarUrl)
      writeInt(if (isConnectedToFacebook) 1 else 0)
      writeInt(if (isConnectedToGoogle) 1 else 0)
      writeInt(gems)
      writeInt(ticket)
      // The local copy lets the null check smart-cast, which a var property cannot.
      val address = address
      if (address == null) {
        writeInt(0)
      } else {
        writeInt(1)
        address.writeToParcel(this, flags)
      }
      writeInt(if (newsletterConsent) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<User> = UserCreator()
  }

  class UserCreator : Parcelable.Creator<User> {
    override fun createFromParcel(parcel: Parcel): User {
      parcel.run {
        // Kotlin evaluates arguments left to right, which keeps the reads in write order; each !!
        // throws if a null sits where a non-null string is expected.
        return User(readString()!!, readString()!!, readInt(), readString()!!,
                readString()!!, readString()!!, readString()!!, readInt() != 0, readInt() != 0,
                readInt(), readInt(),
                if (readInt() == 0) {
                  null
                } else {
                  Address.CREATOR.createFromParcel(parcel)
                }, readInt() != 0)
      }
    }

    override fun newArray(arrayLength: Int): Array<User?> {
      return arrayOfNulls(arrayLength)
    }
  }
}
