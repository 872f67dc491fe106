package unnamed

import com.apollographql.apollo.api.internal.ResponseReader
import fragment.ShippingFragment

/**
 * All seven fields are required; any null throws.
 */
object ShippingReader : (ResponseReader) -> ShippingFragment {
    override fun invoke(reader: ResponseReader): ShippingFragment {
        val typename = reader.readString(ShippingFragment.FIELDS[0])!!
        val firstText = reader.readString(ShippingFragment.FIELDS[1])!!
        val secondText = reader.readString(ShippingFragment.FIELDS[2])!!
        // Required ints go through the helper, which rejects a missing value.
        val firstNumber = ReaderHelpers.readRequiredInt(reader, ShippingFragment.FIELDS[3])
        val secondNumber = ReaderHelpers.readRequiredInt(reader, ShippingFragment.FIELDS[4])
        val thirdText = reader.readString(ShippingFragment.FIELDS[5])!!
        val fourthText = reader.readString(ShippingFragment.FIELDS[6])!!
        // Argument order differs from read order; the numbers come before the second text.
        return ShippingFragment(typename, firstText, firstNumber, secondNumber, secondText, thirdText, fourthText)
    }
}
