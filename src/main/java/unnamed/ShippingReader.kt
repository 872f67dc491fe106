/*
 * Reads an AppVersionFragment from seven descriptors, all of them required, so any null field
 * throws at its !!.
 */
package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import app.fragments.AppVersionFragment

object ShippingReader : (ResponseReader) -> AppVersionFragment {
    override fun invoke(reader: ResponseReader): AppVersionFragment {
        // Values are read in FIELDS index order and passed by position, so reordering FIELDS or
        // the constructor parameters would swap values of the same type without any compile error.
        val typename = reader.readString(AppVersionFragment.FIELDS[0])!!
        val firstText = reader.readString(AppVersionFragment.FIELDS[1])!!
        val secondText = reader.readString(AppVersionFragment.FIELDS[2])!!
        val firstNumber = reader.readInt(AppVersionFragment.FIELDS[3])!!
        val secondNumber = reader.readInt(AppVersionFragment.FIELDS[4])!!
        val thirdText = reader.readString(AppVersionFragment.FIELDS[5])!!
        val fourthText = reader.readString(AppVersionFragment.FIELDS[6])!!
        return AppVersionFragment(typename, firstText, secondText, firstNumber, secondNumber, thirdText, fourthText)
    }
}
